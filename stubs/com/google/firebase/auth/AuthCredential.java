// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served): what a provider hands to
// FirebaseAuth.signInWithCredential (the provider id and its token).
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }
}
