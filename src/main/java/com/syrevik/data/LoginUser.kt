/*
 * Observable login form model. Setting the email, the password or either error text notifies bound
 * views. The change lambdas clear the matching error as the user edits. Each validator either sets
 * an error string from resources and returns false, or returns true and leaves any earlier error
 * as it was.
 */
package com.syrevik.data

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.fortunetokenapp.R
import common.utils.InputValidation

class LoginUser : BaseObservable() {
    /**
     * Each setter skips equal values, so assigning the same text fires no notification, and each
     * property uses its own fixed id.
     */
    var email: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(11)
            }
        }

    var emailError: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(12)
            }
        }

    var password: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(22)
            }
        }

    var passwordError: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(23)
            }
        }

    val onEmailChanged = { emailError = null }

    val onPasswordChanged = { passwordError = null }

    fun isValidPassword(context: Context): Boolean {
        val errorMessageId =  when {
            // Blank covers both empty and whitespace-only input, so three spaces give the
            // enter-password message.
            password.isBlank() -> {
                R.string.validation_enter_password
            }
            // Any other password shorter than 6 characters, such as "abc", gives the
            // valid-password message, while "abcdef" passes.
            TextUtils.isEmpty(password) || password.length < 6 -> {
                R.string.validation_enter_valid_password
            }
            else -> {
                return true
            }
        }
        passwordError = context.getString(errorMessageId)
        return false
    }

    fun isValidUserEmail(context: Context): Boolean {
        val errorMessageId =  when {
            email.isBlank() -> {
                R.string.validation_enter_email
            }
            else -> {
                // Non-blank emails pass only when InputValidation.isValidEmail returns true.
                if (InputValidation.isValidEmail(email)) {
                    return true
                } else {
                    R.string.validation_enter_valid_email
                }
            }

        }
        emailError = context.getString(errorMessageId)
        return false
    }

}
