/*
 * Turns a Graph API profile JSON object into a SocialUser and hands it to the login fragment's
 * view model through getSocialUserDetail. It reads the id, an optional email and the picture data,
 * and keeps the picture URL only when it is not a silhouette. It then attaches the access token
 * and sets the type to facebook. Any exception, JSON failures included, is rethrown unchanged
 * through sneakyThrow.
 */
package app.listeners;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.syrevik.data.SocialUser;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.model.MainViewModel;

import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginResult loginResult;
    public final LoginFragment fragment;

    public FacebookProfileCallback(LoginResult loginResult, LoginFragment fragment) {
        this.loginResult = loginResult;
        this.fragment = fragment;
    }
    @Override
    public final void onCompleted(JSONObject obj, GraphResponse response) {
        try {
            LoginResult loginResult =this.loginResult;
            LoginFragment this$0 = this.fragment;

            SocialUser socialUser= new SocialUser();
            socialUser.setSocialId(obj.getString("id"));

            // A missing email leaves the field null, but a missing id, picture or data object
            // throws instead.
            socialUser.setEmail(obj.has("email") ? obj.getString("email") : null);

            JSONObject picture_data = obj.getJSONObject("picture").getJSONObject("data");

            boolean SillhouetteExits = picture_data.getBoolean("is_silhouette");
            if (!SillhouetteExits)
                socialUser.setProfilePic(picture_data.getString("url"));

            // A null login result gives a null access token instead of failing.
            socialUser.setAccessToken(loginResult==null?null:loginResult.getAccessToken());
            socialUser.setType("facebook");
            MainViewModel viewModel = this$0.viewModel;
            viewModel.getSocialUserDetail(socialUser);
        }catch (Throwable thrown){
            // The throw keyword only satisfies the compiler, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
