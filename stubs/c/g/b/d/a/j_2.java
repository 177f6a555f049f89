/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.j_2 replaces FullScreenContentCallback
 * (com.google.android.gms.ads.FullScreenContentCallback). a = ad dismissed, b = ad failed to show.
 */
package c.g.b.d.a;

public abstract class j_2 {

    public void a() {
    }

    public void b(final a error) {
    }
}
