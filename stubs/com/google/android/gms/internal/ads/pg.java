/*
 * Stand-in for the Google Mobile Ads SDK (not served here): pg hands what a shown rewarded ad of the
 * older API reports to the app's RewardedAdCallback.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class pg implements RewardedAdService.Events {

    private final RewardedAdCallback callback;

    public pg(final RewardedAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(final RewardItem reward) {
        callback.onUserEarnedReward(reward);
    }

    @Override
    public void onAdClosed() {
        callback.onRewardedAdClosed();
    }

    @Override
    public void onAdFailedToShow(final int errorCode) {
        callback.onRewardedAdFailedToShow(errorCode);
    }
}
