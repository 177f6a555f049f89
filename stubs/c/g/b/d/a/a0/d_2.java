/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.a0.d_2 replaces RewardedAdLoadCallback
 * (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback) of the older rewarded ad API.
 */
package c.g.b.d.a.a0;

public class d_2 {

    public void onRewardedAdLoaded() {
    }
}
