/*
 * Flags the view model as processing, builds a phone credential from the verification id, which
 * must be non-null, and the typed code, then signs in through the view model.
 */
package com.syrevik.model

import app.callbacks.BaseActivity
import com.google.firebase.auth.PhoneAuthProvider

class VerifyPhoneCode(
    private val viewModel: MainViewModel,
    private val verificationId: String?,
    private val verificationCode: String,
    private val callback: BaseActivity
) {
    operator fun invoke() {
        viewModel.isProcessing.value = true
        val credential =
            PhoneAuthProvider.getCredential(verificationId!!, verificationCode)
        viewModel.signInWithPhoneCredential(viewModel, callback, credential)
    }
}
