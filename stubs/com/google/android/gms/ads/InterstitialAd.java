/*
 * Stand-in for the Google Mobile Ads SDK (not served here): InterstitialAd (com.google.android.gms.ads.InterstitialAd)
 * of the older API: setAdUnitId, loadAd, setAdListener, isLoaded, show.
 * No network: a load succeeds (reported on the main thread); show reports opened and closed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.sl;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(final AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        sl.a.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(final AdListener listener) {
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
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
