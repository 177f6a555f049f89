/*
 * Shows the quiz result dialog when reward details arrive, then clears those details from the view
 * model.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import android.content.Context;

import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.fragment.QuizFragment;
import com.syrevik.model.MainViewModel;

public final class QuizRewardsObserver implements Observer {
    public final QuizFragment fragment;

    public QuizRewardsObserver(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        UserPowerRewards rewards = (UserPowerRewards) o;
        if (rewards != null) {
            // The flag lets only one dialog open for each fragment instance; nothing here resets
            // it.
            if (!fragment.rewardDialogShown) {
                fragment.rewardDialogShown = true;
                Context context = fragment.requireContext();
                common.extensions.ExtensionsKt.showQuizResultDialog(context, true, new RewardDialogCallback(fragment, rewards));
            }
            MainViewModel vm = fragment.vm;
            // Posting null clears the value, and the observer's next call with that null takes the
            // else branch and ends the request.
            vm.userPowerRewardsDetail.postValue(null);
        } else {
            fragment.isRequesting = false;
        }
    }
}
