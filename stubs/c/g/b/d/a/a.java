/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.a replaces the ad error
 * (com.google.android.gms.ads.AdError) that a full-screen ad reports when it cannot be shown.
 */
package c.g.b.d.a;

public class a {

    private final int code;
    private final String message;

    public a(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
