/*
 * Listens for the profile-saved flag on the update-profile screen. A fragment with no arguments is
 * treated as a new profile and gets its starting power-and-rewards record.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.data.User;
import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.fragment.UpdateProfileFragment;
import app.ui.dialog.AppUtilsKt;

/**
 * On true, resets userSaved. Without fragment arguments it also creates and submits the first
 * power and rewards record. null and false do nothing.
 */
public final class UserPowerInitObserver implements Observer<Boolean> {
    public final UpdateProfileFragment fragment;

    public UserPowerInitObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {

        UpdateProfileFragment this$0 = this.fragment;

        if (it == null)
            return;

        if (it) {
            // Posting false means the next delivery falls through the if check, so one true is
            // handled once.
            this$0.viewModel.userSaved.postValue(false);
            if (this$0.getArguments() == null) {
                UserPowerRewards userPower = new UserPowerRewards();
                userPower.setId(this$0.viewModel.getCollectionPath("userPowerAndRewards"));
                userPower.setPower(1);
                userPower.setRewards(0.0);
                // Starting values are power 1 and rewards 0.0, so powerPlusRewards is 1.0.
                userPower.setPowerPlusRewards(userPower.getPower() + userPower.getRewards());
                // The clock is read twice, so modifiedAt and createdAt can differ by a
                // millisecond.
                userPower.setModifiedAt(System.currentTimeMillis());
                userPower.setCreatedAt(System.currentTimeMillis());
                userPower.setUid(this$0.viewModel.getCurrentUserId());
                User user = this$0.viewModel.user.getValue();
                // The country code is the loaded user's phone code, or null when no user is
                // loaded.
                userPower.setCountryCode(user == null ? null : user.getPhoneCode());
                this$0.viewModel.submitUserPowerRewards(userPower, true);
            }
        }
    }
}
