package app.listeners;

import com.syrevik.data.SocialUser;
import com.syrevik.data.User;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;
import app.ui.dialog.AppUtilsKt;

/**
 * Warns that the entered value, named by it.getType() (for example "email"), already belongs to
 * another login provider. Then clears socialUsers.
 */
public final class SocialAccountConflictObserver implements e.r.r<SocialUser> {
    public final UpdateProfileFragment fragment;

    public SocialAccountConflictObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void c(SocialUser it) {
        UpdateProfileFragment this$0 = this.fragment;

        int flag = UpdateProfileFragment.flag;
        if (it != null) {
            MainViewModel viewModel = this$0.viewModel;
            viewModel.loading.i(Boolean.FALSE);
            StringBuilder error = new StringBuilder();

            User userDetail = it.getUserDetail();
            // The provider comes from the existing account's type. google is checked first, then
            // phone, and anything else counts as Facebook Login.
            String detailType = userDetail != null ? userDetail.getType() : null;
            String provider;
            if (detailType != null && i.n.d_2.c(detailType, "google", false, 2)) {
                provider = "Google Login";
                // The result reads like "This email is already associated to Google Login with
                // <masked email>.\nPlease try with Google Login or enter other email."
                error.append("This ");
                error.append(it.getType());
                error.append(" is already associated to ");
                error.append(provider);
                error.append(" with ");
                AppUtilsKt None = AppUtilsKt.NONE;
                User userDetail12 = it.getUserDetail();
                String email = userDetail12 != null ? userDetail12.getEmail() : null;
                i.i.b.e_2.c(email);
                error.append(AppUtilsKt.maskEmail(email));
                error.append(".\nPlease try with ");
                error.append(provider);
                error.append(" or enter other ");
                error.append(it.getType());
                error.append('.');
            } else {
                User userDetail3 = it.getUserDetail();
                String phoneType = userDetail3 != null ? userDetail3.getType() : null;
                // Fallback label for any type that is neither google nor phone, including a null
                // user detail.
                String str = "Facebook Login";
                if (phoneType != null && i.n.d_2.c(phoneType, "phone", false, 2)) {
                    provider = "Phone Login";
                    error.append("This ");
                    error.append(it.getType());
                    error.append(" is already associated to ");
                    error.append(provider);
                    error.append(" with ");
                    // The phone branch shows "+", the phone code, then the masked phone. A null
                    // phone code is appended as the text "null".
                    error.append('+');
                    User userDetail1 = it.getUserDetail();
                    error.append(userDetail1 != null ? userDetail1.getPhoneCode() : null);
                    AppUtilsKt None = AppUtilsKt.NONE;
                    User userDetail2 = it.getUserDetail();
                    String phone = userDetail2 != null ? userDetail2.getPhone() : null;
                    i.i.b.e_2.c(phone);
                    error.append(AppUtilsKt.maskPhone(phone));
                    error.append(".\nPlease try with ");
                    error.append(provider);
                    error.append(" or enter other ");
                    error.append(it.getType());
                    error.append('.');
                } else {
                    error.append("This ");
                    error.append(it.getType());
                    error.append(" is already associated to ");
                    error.append(str);
                    error.append(" with ");
                    AppUtilsKt None2 = AppUtilsKt.NONE;
                    User userDetail13 = it.getUserDetail();
                    String email = userDetail13 != null ? userDetail13.getEmail() : null;
                    i.i.b.e_2.c(email);
                    error.append(AppUtilsKt.maskEmail(email));
                    error.append(".\nPlease try with ");
                    error.append(str);
                    error.append(" or enter other ");
                    error.append(it.getType());
                    error.append('.');
                }
            }

            // Show the dialog
            BaseFragment.showDialog$default(this$0, this$0.getString(R.string.warning), error.toString(), this$0.getString(R.string.ok), (String) null, new UpdateProfileLogoutListener2(this$0), (Integer) null, 32, (Object) null);

            // Reset social users
            MainViewModel viewModel2 = this$0.viewModel;
            // socialUsers is cleared after the dialog is shown. Because this observer ignores
            // null, the same conflict is not reported again.
            viewModel2.socialUsers.i(null);
        }
    }

}
