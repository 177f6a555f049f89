/*
 * Stand-in for the Google Mobile Ads SDK (not served here): RewardedAd (com.google.android.gms.ads.rewarded.RewardedAd)
 * of the older API, built with (Context, adUnitId); its implementation stands in field a_4.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.ng;

public final class RewardedAd {

    public final ng a_4;

    public RewardedAd(final Context context, final String adUnitId) {
        a_4 = new ng(context, adUnitId);
    }
}
