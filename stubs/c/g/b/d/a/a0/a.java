/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.a0.a replaces the reward item
 * (com.google.android.gms.ads.rewarded.RewardItem) handed to the reward callbacks. The app reads nothing of it.
 */
package c.g.b.d.a.a0;

public final class a {
}
