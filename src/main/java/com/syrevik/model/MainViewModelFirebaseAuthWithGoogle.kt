/*
 * Exchanges a Google ID token for a Firebase credential and signs in with it;
 * GoogleSignInCompleteListener handles the result, tied to the activity's lifecycle.
 */
package com.syrevik.model

import app.callbacks.BaseActivity
import app.main.listener.GoogleSignInCompleteListener
import com.google.firebase.auth.GoogleAuthProvider

fun MainViewModel.firebaseAuthWithGoogle(idToken: String, activity: BaseActivity) {
    val credential = GoogleAuthProvider.getCredential(idToken, null)
    auth?.signInWithCredential(credential)
        ?.addOnCompleteListener(activity, GoogleSignInCompleteListener(this, activity))
}
