/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.b0.a replaces the load callback of the
 * full-screen rewarded ad (RewardedAdLoadCallback.onAdLoaded); a receives the loaded ad.
 */
package c.g.b.d.a.b0;

import c.g.b.d.g.a.yg;

public abstract class a {

    public void a(final yg ad) {
    }
}
