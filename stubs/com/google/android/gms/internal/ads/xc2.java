/*
 * Stand-in for the Google Mobile Ads SDK (not served here): xc2 is the status given to the app's
 * listener when the initialization is not available in a session (ads can still be requested).
 */
package com.google.android.gms.internal.ads;

public final class xc2 extends com.google.android.gms.ads.initialization.InitializationStatus {

    public xc2(final sc2 settings) {
        super(false);
    }
}
