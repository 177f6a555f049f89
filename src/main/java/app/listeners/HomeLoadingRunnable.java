package app.listeners;

import com.syrevik.fragment.HomeFragment;
import com.syrevik.model.MainViewModel;

/**
 * Marks the user as authenticated in the view model every time it runs, without checking
 * tutorialShown, and lets messages show again.
 */
public final class HomeLoadingRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeLoadingRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        HomeFragment this$0 = this.fragment;

        HomeFragment.isMessageShowing = false;
        MainViewModel viewModel = this$0.viewModel;
        viewModel.showIncreasePowerDialog.postValue(Boolean.TRUE);
    }
}
