/*
 * Stand-in for the Google Mobile Ads SDK (not served here): zg carries a load of the full-screen
 * rewarded ad (yg) back to the app's RewardedAdLoadCallback, handing it the loaded ad.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class zg {

    private final RewardedAdLoadCallback loadCallback;
    private final yg ad;

    public zg(final RewardedAdLoadCallback loadCallback, final yg ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    void onAdLoaded() {
        loadCallback.onAdLoaded(ad);
    }
}
