/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.k_2 replaces the interstitial ad
 * (com.google.android.gms.ads.InterstitialAd): c = setAdUnitId, a = loadAd, b = setAdListener, isLoaded, show.
 * No network: a load succeeds (reported on the main thread); show reports opened and closed at once.
 */
package c.g.b.d.a;

import android.content.Context;

import c.g.b.d.d.n.f_2;
import c.g.b.d.g.a.sl;

public final class k_2 {

    private String adUnitId;
    private b listener;
    private boolean loaded;

    public k_2(final Context context) {
    }

    public void c(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(final AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        sl.a.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        });
    }

    public void b(final b listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            f_2.Q2("The interstitial has not loaded.");
            return;
        }
        // An ad is shown once; a new load is needed for the next one.
        loaded = false;
        if (listener != null) {
            listener.h();
            listener.a();
        }
    }
}
