/*
 * Stand-in for the Google Mobile Ads SDK (not served here): RewardedAdLoadCallback
 * (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback) as in the SDK versions that had both rewarded ad APIs:
 * onRewardedAdLoaded reports a load of the older RewardedAd, onAdLoaded receives the loaded full-screen rewarded ad
 * of the newer API (yg).
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.internal.ads.yg;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onAdLoaded(final yg ad) {
    }
}
