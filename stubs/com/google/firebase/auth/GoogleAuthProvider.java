// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served): turns a Google ID token
// into a credential; FirebaseAuth derives the account from the token (see FirebaseAuth).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken);
    }
}
