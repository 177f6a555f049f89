/*
 * Stand-in for the Google Mobile Ads SDK (not served here): ug carries a load of the older rewarded ad
 * back to the app's RewardedAdLoadCallback.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class ug {

    private final RewardedAdLoadCallback loadCallback;

    public ug(final RewardedAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    void onAdLoaded() {
        loadCallback.onRewardedAdLoaded();
    }
}
