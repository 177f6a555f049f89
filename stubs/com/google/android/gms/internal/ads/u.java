/*
 * Stand-in for the Google Mobile Ads SDK (not served here): u is a flag of the SDK, a(context) loads
 * the flags. r2 = the initialization is available. Without the network the flags keep their defaults.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class u {

    public static final u r2 = new u(true);

    final boolean defaultValue;

    private u(final boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(final Context context) {
    }
}
