/*
 * Start-button handler that posts a request to show the increase-power dialog only on the first
 * click.
 */
package app.listeners;

import android.view.View;

import com.syrevik.fragment.HomeFragment;
import com.syrevik.model.MainViewModel;

public final class HomeStartClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeStartClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        HomeFragment this$0 = this.fragment;
        // tutorialShown is static, so once it is set, later clicks and other HomeFragment
        // instances post nothing.
        if (!HomeFragment.tutorialShown) {
            HomeFragment.tutorialShown = true;
            MainViewModel viewModel = this$0.viewModel;
            viewModel.showIncreasePowerDialog.postValue(Boolean.TRUE);
        }
    }
}
