/*
 * Turns Firebase phone-verification events into MainViewModel state. An automatic verification
 * signs in straight away with the credential. A failure clears isProcessing and passes the
 * exception to the view model's handler. A sent code clears isProcessing and publishes the
 * verification id and resend token in codeSentData.
 */
package com.syrevik.model

import androidx.lifecycle.MutableLiveData
import app.callbacks.BaseActivity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

class PhoneVerificationCallback(
    private val viewModel: MainViewModel,
    private val activity: BaseActivity,
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        viewModel.signInWithPhoneCredential(viewModel, activity, credential)

    }

    override fun onVerificationFailed(e: FirebaseException) {
        viewModel.isProcessing.value = false
        viewModel.handleException(activity, e)

    }

    override fun onCodeSent(
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        viewModel.isProcessing.value = false
        val data = HashMap<String, Any>()
        data["verificationId"] = verificationId
        data["resendToken"] = token
        // Observers read the keys "verificationId" and "resendToken" and must cast the values
        // back, because the map holds Any.
        viewModel.codeSentData.value = data

    }
}
