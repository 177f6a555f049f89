/*
 * Stand-in for the Google Mobile Ads SDK (not served here): FullScreenContentCallback
 * (com.google.android.gms.ads.FullScreenContentCallback), what a shown full-screen ad reports.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(final AdError error) {
    }
}
