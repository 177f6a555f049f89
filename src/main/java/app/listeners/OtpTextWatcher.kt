/*
 * Reacts to edits of one OTP digit box: one character flags the code as entered and triggers
 * verification, while an emptied box clears the flag and moves focus to etDigitFive.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.syrevik.fragment.PhoneOTPFragment

class OtpTextWatcher(private val fragment: PhoneOTPFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // Text longer than one character matches neither branch and is ignored.
        when {
            text.length == 1 -> {
                fragment.codeEntered = true
                fragment.verifyEnteredCode()
            }
            text.isEmpty() -> {
                fragment.codeEntered = false
                fragment.binding.etDigitFive.requestFocus()
            }
        }
    }
}
