/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.FacebookException,
 * the error a Facebook login reports.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(final String message) {
        super(message);
    }
}
