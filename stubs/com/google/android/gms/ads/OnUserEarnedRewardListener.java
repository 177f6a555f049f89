/*
 * Stand-in for the Google Mobile Ads SDK (not served here): OnUserEarnedRewardListener
 * (com.google.android.gms.ads.OnUserEarnedRewardListener). The app's EmptyAdListener implements it without a body,
 * so the reward method has an empty default.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    default void onUserEarnedReward(final RewardItem reward) {
    }
}
