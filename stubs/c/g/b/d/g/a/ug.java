/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.ug carries a load of the older rewarded ad
 * back to the app's RewardedAdLoadCallback (c.g.b.d.a.a0.d_2).
 */
package c.g.b.d.g.a;

import c.g.b.d.a.a0.d_2;

public final class ug {

    private final d_2 loadCallback;

    public ug(final d_2 loadCallback) {
        this.loadCallback = loadCallback;
    }

    void onAdLoaded() {
        loadCallback.onRewardedAdLoaded();
    }
}
