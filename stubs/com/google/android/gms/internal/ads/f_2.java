/*
 * Stand-in for the Google Mobile Ads SDK (not served here): f_2 is the SDK's log helper: A2 and l2 log an error with
 * its exception, Q2 logs a warning.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class f_2 {

    private static final String TAG = "Ads";

    private f_2() {
    }

    public static void A2(final String message, final Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void l2(final String message, final Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void Q2(final String message) {
        Log.w(TAG, message);
    }
}
