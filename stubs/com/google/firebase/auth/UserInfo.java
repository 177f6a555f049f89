// Stand-in for Firebase Auth's UserInfo (firebase-auth is not served): one provider's view of an account.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getEmail();

    String getPhoneNumber();
}
