/*
 * Stand-in for the Google Mobile Ads SDK (not served here): ma2.a.g reads a flag (u) of
 * the SDK. Without the network no flag is overridden, so each reads as its default.
 */
package com.google.android.gms.internal.ads;

public final class ma2 {

    public static final ma2 a = new ma2();

    public final Flags g = new Flags();

    public static final class Flags {

        public boolean a(final u flag) {
            return flag.defaultValue;
        }
    }
}
