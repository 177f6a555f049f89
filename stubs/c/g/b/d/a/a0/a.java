/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.a0.a replaces the reward item
 * (com.google.android.gms.ads.rewarded.RewardItem) handed to the reward callbacks: its type and amount.
 */
package c.g.b.d.a.a0;

public final class a {

    private final String type;
    private final int amount;

    public a(final String type, final int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
