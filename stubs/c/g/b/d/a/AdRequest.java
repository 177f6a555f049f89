/*
 * Stand-in for the Google Mobile Ads SDK (not served here): AdRequest, under the name the app's call sites use
 * (c.g.b.d.a = com.google.android.gms.ads). Replaces com.google.android.gms.ads.AdRequest and its Builder; the built
 * request carries its parcel in field a, which the ad loads take.
 */
package c.g.b.d.a;

import c.g.b.d.g.a.pc2;

public final class AdRequest {

    public final pc2 a = new pc2();

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
