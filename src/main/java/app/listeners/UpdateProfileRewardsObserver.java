/*
 * Continues profile setup once a power-and-rewards record arrives. For a non-null value it clears
 * userPowerRewardsDetail and passes the trimmed username to addUserReferralCode with false. When a
 * referral code was entered, it launches addReferralCode with the code in upper case. It then
 * navigates to the white paper screen. null values are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.MainViewModelAddReferralCodeKt;
import com.fortunetokenapp.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateProfileRewardsObserver implements Observer<UserPowerRewards> {
    public final UpdateProfileFragment fragment;

    public UpdateProfileRewardsObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(UserPowerRewards it) {
        UpdateProfileFragment this$0 = this.fragment;

        if(it!=null)
        {
            // Cleared first, so the delayed null delivery is skipped and this sequence runs once
            // per posted record.
            this$0.viewModel.userPowerRewardsDetail.postValue(null);
            String userName = kotlin.text.StringsKt.trim(String.valueOf(this$0.binding.etUserName.getText())).toString();
            this$0.viewModel.addUserReferralCode(userName, false);
            String referralCode = kotlin.text.StringsKt.trim(String.valueOf(this$0.binding.etReferralCode.getText())).toString();
            if (referralCode.length() > 0) {
                MainViewModel viewModel = this$0.viewModel;
                // toUpperCase without a locale uses the default locale. For example, abc12 becomes
                // ABC12.
                String upperCase = referralCode.toUpperCase();
                // Launches the referral code request in the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, (scope, continuation) -> MainViewModelAddReferralCodeKt.addReferralCode(viewModel, upperCase, continuation));
            }
            // launch returns at once, so navigation does not wait for the referral request to
            // finish.
            this$0.navigateTo(this$0.requireView(), R.id.action_update_profile_to_white_paper, null);
        }
    }
}
