package common.utils

import android.util.Patterns

/**
 * Input checks of the profile and login forms.
 */
object InputValidation {

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isPhoneNumberValid(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }
}
