/*
 * Reports that a value entered on the update-profile screen already belongs to another login. For
 * each non-null SocialUser it stops processing and builds a warning naming the existing account's
 * provider with its masked email or phone. It shows the warning in a dialog whose OK button is
 * handled by UpdateProfileLogoutDialogListener, then clears socialUsers. null values are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.data.SocialUser;
import com.syrevik.data.User;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;
import app.ui.dialog.AppUtilsKt;

public final class SocialAccountConflictObserver implements Observer<SocialUser> {
    public final UpdateProfileFragment fragment;

    public SocialAccountConflictObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(SocialUser it) {
        UpdateProfileFragment this$0 = this.fragment;

        if (it != null) {
            MainViewModel viewModel = this$0.viewModel;
            viewModel.isProcessing.postValue(Boolean.FALSE);
            StringBuilder error = new StringBuilder();

            User userDetail = it.getUserDetail();
            String detailType = userDetail != null ? userDetail.getType() : null;
            String provider;
            // Provider order: a detail type containing google wins, then one containing phone.
            // Anything else, including a missing user detail, is reported as Facebook Login.
            if (detailType != null && kotlin.text.StringsKt.contains(detailType, "google", false)) {
                provider = "Google Login";
                error.append("This ");
                // The entered type is inserted as it is. StringBuilder appends a null type as the
                // text null.
                error.append(it.getType());
                error.append(" is already associated to ");
                error.append(provider);
                error.append(" with ");
                User userDetail12 = it.getUserDetail();
                String email = userDetail12 != null ? userDetail12.getEmail() : null;
                // A google detail without an email throws here before any dialog is shown, after
                // isProcessing has already been posted as false.
                kotlin.jvm.internal.Intrinsics.checkNotNull(email);
                error.append(AppUtilsKt.maskEmail(email));
                error.append(".\nPlease try with ");
                error.append(provider);
                error.append(" or enter other ");
                error.append(it.getType());
                error.append('.');
            } else {
                User userDetail3 = it.getUserDetail();
                String phoneType = userDetail3 != null ? userDetail3.getType() : null;
                // Fallback provider label, used only by the last branch.
                String str = "Facebook Login";
                if (phoneType != null && kotlin.text.StringsKt.contains(phoneType, "phone", false)) {
                    provider = "Phone Login";
                    error.append("This ");
                    error.append(it.getType());
                    error.append(" is already associated to ");
                    error.append(provider);
                    error.append(" with ");
                    // The country code is written in full after a literal plus. A null code
                    // appends the text null.
                    error.append('+');
                    User userDetail1 = it.getUserDetail();
                    error.append(userDetail1 != null ? userDetail1.getPhoneCode() : null);
                    User userDetail2 = it.getUserDetail();
                    String phone = userDetail2 != null ? userDetail2.getPhone() : null;
                    // Only the phone number is masked. A phone detail with no phone throws here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(phone);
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
                    User userDetail13 = it.getUserDetail();
                    String email = userDetail13 != null ? userDetail13.getEmail() : null;
                    // Same null rule as the Google branch: with no email, this throws before the
                    // dialog.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(email);
                    error.append(AppUtilsKt.maskEmail(email));
                    error.append(".\nPlease try with ");
                    error.append(str);
                    error.append(" or enter other ");
                    error.append(it.getType());
                    error.append('.');
                }
            }

            // Show the dialog
            this$0.showDialog(this$0.getString(R.string.warning), error.toString(), this$0.getString(R.string.ok), (String) null, new UpdateProfileLogoutDialogListener(this$0), null);

            // Reset social users
            MainViewModel viewModel2 = this$0.viewModel;
            // Because postValue delivers later on the main thread, this observer then receives
            // null and does nothing.
            viewModel2.socialUsers.postValue(null);
        }
    }

}
