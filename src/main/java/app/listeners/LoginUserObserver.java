/*
 * Handles the user found for a phone number entered on the login screen. If the user's type is
 * phone, code verification goes ahead. Any other type stops processing and shows a warning naming
 * the social login and the masked email to use instead. null values are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.data.User;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;
import app.ui.dialog.AppUtilsKt;

public final class LoginUserObserver implements Observer<User> {
    public final LoginFragment fragment;

    public LoginUserObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(User it) {
        LoginFragment this$0 = this.fragment;

        if (it != null) {
            // Cleared once handled, so a Login screen shown again (back from OTP) does not replay it
            this$0.viewModel.userFoundByPhone.postValue(null);
            String type = it.getType();
            // The comparison ignores case, so PHONE and Phone both lead to sendVerificationCode.
            if (type != null && kotlin.text.StringsKt.equals(type, "phone", true)) {
                this$0.sendVerificationCode();
            } else {
                MainViewModel viewModel = this$0.viewModel;
                viewModel.isProcessing.postValue(Boolean.FALSE);
                StringBuilder accountType = new StringBuilder();
                accountType.append("This phone number is already associated to ");
                String provider;
                String providerType = it.getType();
                // A type containing lowercase google maps to Google Login. Every other non-phone
                // type, null included, is reported as Facebook Login.
                if (providerType != null && kotlin.text.StringsKt.contains(providerType, "google", false)) {
                    provider = "Google Login";
                } else {
                    provider = "Facebook Login";
                }
                accountType.append(provider);
                accountType.append(" with ");
                String email = it.getEmail();
                // A non-phone user with no email throws a null-pointer exception here, and the
                // dialog is not shown. isProcessing has already been posted as false.
                kotlin.jvm.internal.Intrinsics.checkNotNull(email);
                accountType.append(AppUtilsKt.maskEmail(email));
                accountType.append(".\nPlease try with ");
                accountType.append(provider);
                accountType.append('.');
                // The OK button uses the shared no-op listener, so closing the dialog does nothing
                // more.
                this$0.showDialog(this$0.getString(R.string.warning), accountType.toString(), this$0.getString(R.string.ok), (String) null, app.listeners.EmptyDialogClickListener.INSTANCE, null);
            }
        }
    }
}
