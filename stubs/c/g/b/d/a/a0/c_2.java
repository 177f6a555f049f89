/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.a0.c_2 replaces RewardedAdCallback
 * (com.google.android.gms.ads.rewarded.RewardedAdCallback). a = ad closed, b = failed to show (error code),
 * c = user earned the reward.
 */
package c.g.b.d.a.a0;

public abstract class c_2 {

    public void a() {
    }

    public void b(final int errorCode) {
    }

    public abstract void c(a reward);
}
