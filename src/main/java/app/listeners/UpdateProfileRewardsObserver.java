package app.listeners;

import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.MainViewModel$addReferralCode$1;
import com.fortunetokenapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.R$id;

/**
 * Observer for user power rewards. A non-null value saves the username, sends a referral code if
 * one was entered, then moves to the white paper screen.
 */
public final class UpdateProfileRewardsObserver implements e.r.r<UserPowerRewards> {
    public final UpdateProfileFragment fragment;

    public UpdateProfileRewardsObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void c(UserPowerRewards it) {
        UpdateProfileFragment this$0 = this.fragment;

        int flag = UpdateProfileFragment.flag;
        if(it!=null)
        {
            // Resets the rewards detail to null. This observer ignores null, so the work below
            // runs once for each non-null value.
            this$0.viewModel.userPowerRewardsDetail.i(null);
            String userName = i.n.d_2.B(String.valueOf(this$0.binding.userNameInput.getText())).toString();
            this$0.viewModel.addUserReferralCode(userName, false);
            String referralCode = i.n.d_2.B(String.valueOf(this$0.binding.referralCodeInput.getText())).toString();
            // After trimming, an empty referral input skips the request. A non-empty code is sent
            // upper-cased.
            if (referralCode.length() > 0) {
                MainViewModel viewModel = this$0.viewModel;
                String upperCase = referralCode.toUpperCase();
                // Launches the referral code request in the view model's scope
                R$id.H(e.o.a.l(viewModel), viewModel.coroutineContext, 0, new MainViewModel$addReferralCode$1(viewModel, upperCase, null), 2, null);
            }
            // Navigation runs whether or not a referral code was sent.
            BaseFragment.navigateTo$default(this$0, this$0.requireView(), R.id.action_update_profile_to_white_paper, null, 4, null);
        }
    }
}
