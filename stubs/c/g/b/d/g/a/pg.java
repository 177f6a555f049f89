/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.pg hands what a shown rewarded ad of the
 * older API reports to the app's RewardedAdCallback (c.g.b.d.a.a0.c_2).
 */
package c.g.b.d.g.a;

import c.g.b.d.a.a0.c_2;

public final class pg implements RewardedAdService.Events {

    private final c_2 callback;

    public pg(final c_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(final c.g.b.d.a.a0.a reward) {
        callback.c(reward);
    }

    @Override
    public void onAdClosed() {
        callback.a();
    }

    @Override
    public void onAdFailedToShow(final int errorCode) {
        callback.b(errorCode);
    }
}
