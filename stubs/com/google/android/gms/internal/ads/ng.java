/*
 * Stand-in for the Google Mobile Ads SDK (not served here): ng is the implementation behind the older
 * rewarded ad (RewardedAd): its service in field a and the app's context in field b.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ng {

    public final RewardedAdService a;
    public final Context b;

    public ng(final Context context, final String adUnitId) {
        a = new RewardedAdService();
        b = context;
    }
}
