/*
 * Moves from the intro to the login screen through the fragment's navigate helper, using
 * action_intro_to_login with no arguments.
 */
package app.listeners;

import android.view.View;

import com.syrevik.fragment.AppIntroFragment;
import com.syrevik.fragment.BaseFragment;
import com.fortunetokenapp.R;

/**
 *  Intro login page click listener that navigate user to the login page
 */
public final class IntroLoginClickListener implements View.OnClickListener
{
    public final AppIntroFragment fragment;
    public final View view;

    public IntroLoginClickListener(final AppIntroFragment fragment, final View view)
    {
        this.fragment = fragment;
        // The view stored here, not the clicked one, is the one passed to navigate.
        this.view = view;
    }

    @Override
    public final void onClick(final View v)
    {
        fragment.navigate(view, R.id.action_intro_to_login, null);
    }
}
