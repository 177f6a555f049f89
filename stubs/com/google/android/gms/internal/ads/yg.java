/*
 * Stand-in for the Google Mobile Ads SDK (not served here): yg is the full-screen rewarded ad of the
 * newer API (RewardedAd.load / show(activity, OnUserEarnedRewardListener)): its service in field a, the app's
 * context in field b, and in field c_4 the callbacks a show reports to (a = FullScreenContentCallback,
 * b = OnUserEarnedRewardListener).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class yg {

    public static final class Callbacks implements RewardedAdService.Events {

        public FullScreenContentCallback a;
        public OnUserEarnedRewardListener b;

        @Override
        public void onUserEarnedReward(final RewardItem reward) {
            if (b != null) {
                b.onUserEarnedReward(reward);
            }
        }

        @Override
        public void onAdClosed() {
            if (a != null) {
                a.onAdDismissedFullScreenContent();
            }
        }

        @Override
        public void onAdFailedToShow(final int errorCode) {
            if (a != null) {
                a.onAdFailedToShowFullScreenContent(new AdError(errorCode, "The ad is not ready."));
            }
        }
    }

    public final RewardedAdService a;
    public final Context b;
    public final Callbacks c_4 = new Callbacks();

    public yg(final Context context, final String adUnitId) {
        a = new RewardedAdService();
        b = context;
    }
}
