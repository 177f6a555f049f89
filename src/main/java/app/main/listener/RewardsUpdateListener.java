package app.main.listener;

import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RewardsUpdateListener implements OnCompleteListener<Void> {

    public final MainViewModel $viewModel;
    public final boolean $showResult;
    public final UserPowerRewards $rewards;

    @Override
    public final void onComplete(Task task) {
        MainViewModel $viewModel = this.$viewModel;
        boolean $showResult = this.$showResult;
        UserPowerRewards $rewards = this.$rewards;
        // Loading is cleared whether the write succeeded or failed. The rewards are passed on only
        // when showResult is true and the write succeeded.
        $viewModel.isProcessing.setValue(false);
        if ($showResult && task.isSuccessful()) {
            $viewModel.userPowerRewardsDetail.setValue($rewards);
        }

    }

    public RewardsUpdateListener(MainViewModel viewModel, boolean showResult, UserPowerRewards rewards) {
        this.$viewModel = viewModel;
        this.$showResult = showResult;
        this.$rewards = rewards;
    }
}
