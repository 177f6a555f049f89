// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): a plain in-memory sign-in.
// A phone credential signs in only with the code PhoneAuthProvider sent for its verification id; a Google
// or Facebook credential signs in the account its token names: a token "header.payload.signature" is read
// as a JWT whose payload gives "sub" and "email"; any other token is itself the provider's user id, and
// also the email when it holds an "@". The uid is stable: derived from the provider and that id (uidFor).
// Runs and tests sign a user in through these same public calls and out through signOut().
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuthStandIn";
    private static final String UID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    /** verification id -> {phone number, code sent} */
    private final Map<String, String[]> pendingVerifications = new HashMap<>();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
            String[] pending = pendingVerifications.get(phoneCredential.verificationId);
            if (pending == null) {
                return Tasks.forException(new FirebaseException("The verification ID used to create the phone auth credential is invalid."));
            }
            if (!pending[1].equals(phoneCredential.getSmsCode())) {
                return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
            }
            pendingVerifications.remove(phoneCredential.verificationId);
            String phoneNumber = pending[0];
            user = new FirebaseUser(uidFor(PhoneAuthProvider.PROVIDER_ID, phoneNumber), null, phoneNumber,
                    PhoneAuthProvider.PROVIDER_ID, phoneNumber);
        } else {
            if (credential.token == null || credential.token.isEmpty()) {
                return Tasks.forException(new FirebaseException("The supplied auth credential is malformed."));
            }
            String providerUserId = credential.token;
            String email = credential.token.contains("@") ? credential.token : null;
            JsonObject claims = readJwtPayload(credential.token);
            if (claims != null) {
                email = text(claims.get("email"));
                providerUserId = text(claims.get("sub")) != null ? text(claims.get("sub")) : email;
                if (providerUserId == null) {
                    return Tasks.forException(new FirebaseException("The supplied auth credential names no user."));
                }
            }
            user = new FirebaseUser(uidFor(credential.getProvider(), providerUserId), email, null,
                    credential.getProvider(), providerUserId);
        }
        currentUser = user;
        Log.i(TAG, "Signed in " + user.getUid() + " with " + credential.getProvider());
        FirebaseUser signedIn = user;
        return Tasks.forResult(() -> signedIn);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The uid an account gets: 28 letters and digits from a SHA-256 of its provider and provider user id. */
    public static String uidFor(String providerId, String providerUserId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((providerId + ":" + providerUserId).getBytes(StandardCharsets.UTF_8));
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARACTERS.charAt((digest[i] & 0xFF) % UID_CHARACTERS.length()));
            }
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void addPendingVerification(String verificationId, String phoneNumber, String code) {
        pendingVerifications.put(verificationId, new String[] {phoneNumber, code});
    }

    /** A phone number as Firebase keeps it (E.164): without spaces, dashes, dots or brackets. */
    static String normalizePhoneNumber(String phoneNumber) {
        String digits = phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s\\-().]", "");
        return digits;
    }

    private static JsonObject readJwtPayload(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement payload = JsonParser.parseString(json);
            return payload.isJsonObject() ? payload.getAsJsonObject() : null;
        } catch (RuntimeException notAJwt) {
            return null;
        }
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
