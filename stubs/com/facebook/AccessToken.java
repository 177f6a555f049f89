/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.AccessToken, the
 * token a Facebook login gives. The stand-in's token also carries the account's
 * Graph profile that the login handed in, which answers GraphRequest's "me" request.
 */
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {

    private final String token;
    final JSONObject profile;

    public AccessToken(final String token, final JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }
}
