package app.listeners;

import com.syrevik.data.User;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;
import app.ui.dialog.AppUtilsKt;

/**
 * Handles the user found for a login. Phone accounts go to home, and any other type gets a warning
 * naming its provider.
 */
public final class LoginUserObserver implements e.r.r<User> {
    public final LoginFragment fragment;

    public LoginUserObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void c(User it) {
        LoginFragment this$0 = this.fragment;

        int flag = LoginFragment.flag;
        if (it != null) {
            String type = it.getType();
            if (type != null && i.n.d_2.a(type, "phone", true)) {
                this$0.proceedToHome();
            } else {
                MainViewModel viewModel = this$0.viewModel;
                // Loading is switched off before the warning dialog appears.
                viewModel.loading.i(Boolean.FALSE);
                StringBuilder accountType = new StringBuilder();
                accountType.append("This phone number is already associated to ");
                String provider;
                String providerType = it.getType();
                // Any type not matched as google, including null, is reported as Facebook Login.
                if (providerType != null && i.n.d_2.c(providerType, "google", false, 2)) {
                    provider = "Google Login";
                } else {
                    provider = "Facebook Login";
                }
                accountType.append(provider);
                accountType.append(" with ");
                AppUtilsKt None = AppUtilsKt.NONE;
                String email = it.getEmail();
                i.i.b.e_2.c(email);
                accountType.append(AppUtilsKt.maskEmail(email));
                accountType.append(".\nPlease try with ");
                accountType.append(provider);
                accountType.append('.');
                // The message reads "This phone number is already associated to Google Login with
                // <masked email>.\nPlease try with Google Login." The OK button does nothing.
                BaseFragment.showDialog$default(this$0, this$0.getString(R.string.warning), accountType.toString(), this$0.getString(R.string.ok), (String) null, app.listeners.EmptyDialogClickListener.INSTANCE, (Integer) null, 32, (Object) null);
            }
        }
    }
}
