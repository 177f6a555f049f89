package app.listeners;

import android.view.View;

import com.syrevik.fragment.HomeFragment;

/**
 * Opens the profile screen from the home fragment. The clicked view is not used.
 */
public final class HomeButtonClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeButtonClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        HomeFragment this$0 = this.fragment;
        boolean tutorialShown = HomeFragment.tutorialShown;
        this$0.openProfileScreen();
    }
}
