/*
 * Stand-in for the Google Mobile Ads SDK (not served here): sl.a is the SDK's handler on the main
 * thread; the stand-in reports its loads and its initialization through it.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class sl {

    public static final Handler a = new Handler(Looper.getMainLooper());

    private sl() {
    }
}
