/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.a0.b replaces the rewarded ad of the older
 * API (com.google.android.gms.ads.rewarded.RewardedAd(Context, adUnitId)); its implementation stands in field a_4.
 */
package c.g.b.d.a.a0;

import android.content.Context;

import c.g.b.d.g.a.ng;

public final class b {

    public final ng a_4;

    public b(final Context context, final String adUnitId) {
        a_4 = new ng(context, adUnitId);
    }
}
