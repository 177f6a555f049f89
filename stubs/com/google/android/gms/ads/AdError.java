/*
 * Stand-in for the Google Mobile Ads SDK (not served here): AdError (com.google.android.gms.ads.AdError), the ad
 * error that a full-screen ad reports when it cannot be shown.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
