package app.listeners;

import android.view.View;

import com.syrevik.fragment.LoginFragment;

import app.databinding.BaseLoginBinding;

/**
 *  Click listener that forwards the click to the sign in button of the login screen
 */
public final class FacebookLoginClickListener implements View.OnClickListener
{
    public final LoginFragment fragment;

    public FacebookLoginClickListener(final LoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        BaseLoginBinding binding = fragment.binding;
        // Both entry points run the sign-in button's own click handling, so they behave the same.
        binding.btnFacebookLogin.performClick();
    }
}
