package app.listeners;

import android.view.View;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.SplashFragment;
import com.fortunetokenapp.R;

/**
 *  Navigates from the splash screen to the intro once the fragment is still added
 */
public final class SplashNavigationRunnable implements Runnable
{
    public final SplashFragment fragment;
    public final View view;

    public SplashNavigationRunnable(final SplashFragment fragment, final View view)
    {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run()
    {
        // Checked when run, not when created. If the fragment is no longer added, navigation is
        // skipped. Mask 4 leaves the third argument at its default.
        if(fragment.isAdded())
            fragment.navigate(view, R.id.action_splash_to_intro, null);
    }
}
