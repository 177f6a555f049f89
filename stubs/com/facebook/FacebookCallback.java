/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.FacebookCallback,
 * what a login reports: success with its result, cancel, or error.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
