/*
 * Starts phone verification on submit with the stored number stripped of spaces, so "12 34 56"
 * becomes "123456", plus the resend token; with no number it does nothing.
 */
package app.listeners

import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.PhoneOTPFragment

class PhoneOTPSubmitListener(private val fragment: PhoneOTPFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.phoneNumber != null) {
            fragment.viewModel.startPhoneNumberVerification(
                fragment.activity as MainActivity,
                fragment.phoneNumber!!.replace(" ", ""),
                fragment.resendToken
            )
        }
    }
}
