/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.yg is the full-screen rewarded ad of the
 * newer API (RewardedAd.load / show(activity, OnUserEarnedRewardListener)): its service in field a, the app's
 * context in field b, and in field c_4 the callbacks a show reports to (a = FullScreenContentCallback,
 * b = OnUserEarnedRewardListener).
 */
package c.g.b.d.g.a;

import android.content.Context;

import c.g.b.d.a.j_2;
import c.g.b.d.a.n;

public final class yg {

    public static final class Callbacks implements RewardedAdService.Events {

        public j_2 a;
        public n b;

        @Override
        public void onUserEarnedReward(final c.g.b.d.a.a0.a reward) {
            if (b != null) {
                b.a(reward);
            }
        }

        @Override
        public void onAdClosed() {
            if (a != null) {
                a.a();
            }
        }

        @Override
        public void onAdFailedToShow(final int errorCode) {
            if (a != null) {
                a.b(new c.g.b.d.a.a(errorCode, "The ad is not ready."));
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
