/*
 * Reacts to codeSentData by moving from login to the OTP screen, passing the phone number,
 * verification id and resend token in a bundle.
 */
package app.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import com.syrevik.fragment.LoginFragment
import com.fortunetokenapp.R
import com.google.firebase.auth.PhoneAuthProvider

class OtpSentObserver(val fragment: LoginFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        val response = data as HashMap<String, Any>?
        if(response!=null){
            // Posting null consumes the event, so re-observing does not navigate again; that null
            // comes back here later and the check skips it.
            fragment.viewModel.codeSentData.postValue(null)
            val countryCode = fragment.binding.countryCodePicker.selectedCountryCode
            val phnNo = fragment.binding.etPhone.text.toString().trim()

            val bundle = Bundle()
            // Country code 44 with input " 12345 " becomes "+44 12345".
            bundle.putString("phone", "+" + countryCode + " " + phnNo)
            bundle.putString("verificationId", response["verificationId"].toString())
            // Throws if the map holds no ForceResendingToken under this key.
            bundle.putParcelable("resendToken", response["resendToken"] as PhoneAuthProvider.ForceResendingToken)
            fragment.navigate(fragment.requireView(), R.id.action_login_to_otp, bundle)
        }
    }
}
