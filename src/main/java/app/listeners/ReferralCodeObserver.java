/*
 * Handles the result of a referral code check posted to isReferralCodeValid. A true result moves
 * on to checkIfEmailExist for the fragment's user. A false one stops the processing state and
 * shows an invalid-code snackbar. Either way the value is then reset to null, which this observer
 * ignores, so the reset does not start another round.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.data.User;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import app.databinding.SignUpFormBinding;
import app.main.listener.FirebaseViewModel;

/**
 *  Handle result of the referral code check: update the profile or show an error
 */
public final class ReferralCodeObserver implements Observer
{
    public final UpdateProfileFragment fragment;

    public ReferralCodeObserver(final UpdateProfileFragment f)
    {
        fragment = f;
    }

    @Override
    public final void onChanged(final Object o)
    {
        Boolean result = (Boolean) o;
        if(result != null)
        {
            if(result)
            {
                MainViewModel viewModel = fragment.viewModel;
                Context context = fragment.requireContext();
                User user = fragment.user;
                // A true result needs the fragment's user; without one this throws
                // NullPointerException before the email check and before the reset below.
                if(user == null)
                    throw new NullPointerException();
                viewModel.checkIfEmailExist(context, user);
            }
            else
            {
                FirebaseViewModel viewModel = fragment.viewModel;
                // Processing is switched off only on failure; on success it is left for the email
                // check to settle.
                viewModel.isProcessing.postValue(Boolean.FALSE);
                BaseFragment.Companion companion = BaseFragment.Companion;
                SignUpFormBinding binding = fragment.binding;
                CoordinatorLayout coordinateParent = binding.coordinateParent;
                String string = fragment.getString(R.string.invalid_referral_code);
                companion.showSnackbar(coordinateParent, string, false);
            }
            MainViewModel viewModel = fragment.viewModel;
            // postValue delivers on the main thread later, so the reset reaches observers after
            // this call returns.
            viewModel.isReferralCodeValid.postValue(null);
        }
    }
}
