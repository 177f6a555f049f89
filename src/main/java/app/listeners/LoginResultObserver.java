package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.model.MainViewModel;

/**
 *  Observe the login result, reset it and let the fragment handle a false one
 */
public final class LoginResultObserver implements Observer
{
    public final LoginFragment fragment;

    public LoginResultObserver(final LoginFragment f)
    {
        fragment = f;
    }

    @Override
    public final void onChanged(final Object o)
    {
        Boolean result = (Boolean) o;
        if(result != null)
        {
            MainViewModel viewModel = fragment.viewModel;
            // loginResult is passed null before acting. A null value arriving here is skipped, and
            // only false reaches onLoginFailed.
            viewModel.isUserFound.postValue(null);
            if(!result)
                fragment.sendVerificationCode();
        }
    }
}
