/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.n replaces OnUserEarnedRewardListener
 * (com.google.android.gms.ads.OnUserEarnedRewardListener). The app's EmptyAdListener implements it without a body,
 * so the reward method has an empty default.
 */
package c.g.b.d.a;

public interface n {

    default void a(final c.g.b.d.a.a0.a reward) {
    }
}
