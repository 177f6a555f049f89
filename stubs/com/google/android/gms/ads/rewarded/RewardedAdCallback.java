/*
 * Stand-in for the Google Mobile Ads SDK (not served here): RewardedAdCallback
 * (com.google.android.gms.ads.rewarded.RewardedAdCallback), what a shown rewarded ad of the older API reports.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onRewardedAdClosed() {
    }

    public void onRewardedAdFailedToShow(final int errorCode) {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
