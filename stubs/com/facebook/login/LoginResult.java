/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.login.LoginResult,
 * what a successful login gives: the access token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(final AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
