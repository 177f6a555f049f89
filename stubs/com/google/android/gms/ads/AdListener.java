/*
 * Stand-in for the Google Mobile Ads SDK (not served here): AdListener (com.google.android.gms.ads.AdListener), the
 * listener of the interstitial ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
