// Stand-in for Firebase Auth's FacebookAuthProvider (firebase-auth is not served): turns a Facebook access
// token into a credential; FirebaseAuth derives the account from the token (see FirebaseAuth).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
