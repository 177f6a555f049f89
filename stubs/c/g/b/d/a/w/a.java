/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.w.a replaces InitializationStatus
 * (com.google.android.gms.ads.initialization.InitializationStatus): whether the SDK initialization completed.
 */
package c.g.b.d.a.w;

public class a {

    private final boolean complete;

    public a(final boolean complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        return complete ? "initialization complete" : "initialization not available";
    }
}
