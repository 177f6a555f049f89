// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served): a verification id and
// the code the user typed; sign-in succeeds only if the code is the one sent for that verification.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super(PhoneAuthProvider.PROVIDER_ID, verificationId);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
