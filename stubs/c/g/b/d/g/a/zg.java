/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.zg carries a load of the full-screen
 * rewarded ad (yg) back to the app's load callback (c.g.b.d.a.b0.a), handing it the loaded ad.
 */
package c.g.b.d.g.a;

import c.g.b.d.a.b0.a;

public final class zg {

    private final a loadCallback;
    private final yg ad;

    public zg(final a loadCallback, final yg ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    void onAdLoaded() {
        loadCallback.a(ad);
    }
}
