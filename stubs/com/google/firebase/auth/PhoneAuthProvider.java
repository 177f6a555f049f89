// Stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth is not served): verifyPhoneNumber "sends"
// a six-digit code (it is logged under the tag PhoneAuthStandIn, and getLastSentCode() gives it to runs
// and tests) and reports onCodeSent with a verification id and a resend token on the main thread; a
// malformed number is reported through onVerificationFailed. getCredential(verificationId, code) makes the
// credential that FirebaseAuth.signInWithCredential accepts only with the code sent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";
    private static final String TAG = "PhoneAuthStandIn";
    private static final Random RANDOM = new SecureRandom();
    private static String lastSentCode;

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler mainThread = new Handler(Looper.getMainLooper());
        String phoneNumber = FirebaseAuth.normalizePhoneNumber(options.phoneNumber);
        if (!phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            mainThread.post(() -> callbacks.onVerificationFailed(
                    new FirebaseException("The format of the phone number provided is incorrect: " + options.phoneNumber)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        options.auth.addPendingVerification(verificationId, phoneNumber, code);
        lastSentCode = code;
        Log.i(TAG, "Sent verification code " + code + " to " + phoneNumber
                + (options.forceResendingToken != null ? " (resent)" : ""));
        ForceResendingToken token = new ForceResendingToken(verificationId);
        mainThread.post(() -> callbacks.onCodeSent(verificationId, token));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code of the last verifyPhoneNumber, as the user would read it in the SMS; for runs and tests. */
    public static String getLastSentCode() {
        return lastSentCode;
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Lets verifyPhoneNumber send a new code for a number it sent one to before. */
    public static class ForceResendingToken implements Parcelable {
        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel source) {
                return new ForceResendingToken(source.readString());
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };

        private final String verificationId;

        ForceResendingToken(String verificationId) {
            this.verificationId = verificationId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            destination.writeString(verificationId);
        }
    }
}
