/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.b replaces the interstitial ad listener
 * (com.google.android.gms.ads.AdListener). a = ad closed, b = failed to load (error code), d = loaded, h = opened.
 */
package c.g.b.d.a;

public abstract class b {

    public void a() {
    }

    public void b(final int errorCode) {
    }

    public void d() {
    }

    public void h() {
    }
}
