package app.listeners;

import androidx.lifecycle.Observer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.VerifyCodeBinding;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.PhoneOTPFragment;
import com.fortunetokenapp.R;

import java.util.HashMap;

/**
 * Shows the resent-code snackbar for any non-null map and keeps its verification id (the resent
 * code belongs to it); a null map shows nothing
 */
public final class PhoneOtpResentObserver implements Observer {
    public final PhoneOTPFragment fragment;

    public PhoneOtpResentObserver(PhoneOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        HashMap map = (HashMap) o;
        if (map != null) {
            fragment.setVerificationId((String) map.get("verificationId"));
            VerifyCodeBinding binding = fragment.binding;
            CoordinatorLayout coordinateParent = binding.root;
            String string = fragment.getString(R.string.verification_code_resent);
            BaseFragment.Companion.showSnackbar(coordinateParent, string, false);
        }
    }
}
