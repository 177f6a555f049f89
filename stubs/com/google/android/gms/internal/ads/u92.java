/*
 * Stand-in for the Google Mobile Ads SDK (not served here): u92.a builds the request an ad load sends
 * for the app's context. The stand-in sends nothing, so the request stays as built.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class u92 {

    private u92() {
    }

    public static pc2 a(final Context context, final pc2 request) {
        return request;
    }
}
