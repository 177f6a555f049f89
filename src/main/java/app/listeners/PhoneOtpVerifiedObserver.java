/*
 * Shows the verified snackbar on the code verification screen when the view model's phoneVerified
 * value becomes TRUE. FALSE and null are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.VerifyCodeBinding;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.PhoneOTPFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

public final class PhoneOtpVerifiedObserver implements Observer {
    public final PhoneOTPFragment fragment;

    public PhoneOtpVerifiedObserver(PhoneOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean verified = (Boolean) o;
        // The null check comes before unboxing, which would otherwise throw NullPointerException.
        if (verified != null && verified) {
            MainViewModel viewModel = fragment.viewModel;
            // Posting FALSE right away resets the value. The next call to this observer then gets
            // FALSE and shows nothing, so one verification gives one snackbar.
            viewModel.phoneVerified.postValue(Boolean.FALSE);
            VerifyCodeBinding binding = fragment.binding;
            CoordinatorLayout coordinateParent = binding.root;
            String string = fragment.getString(R.string.user_verified_successfully);
            BaseFragment.Companion.showSnackbar(coordinateParent, string, false);
        }
    }
}
