/*
 * Click handler that passes the entered OTP on to the fragment's verifyEnteredCode, with no checks
 * of its own.
 */
package app.listeners;

import android.view.View;

import com.syrevik.fragment.PhoneOTPFragment;

public final class PhoneOtpClickListener implements View.OnClickListener {
    public final PhoneOTPFragment fragment;

    public PhoneOtpClickListener(PhoneOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.verifyEnteredCode();
    }
}
