/*
 * Stand-in for the Google Mobile Ads SDK (not served here): uc2 hands the settings' status (g) to the
 * app's initialization listener.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class uc2 implements Runnable {

    private final sc2 settings;
    private final OnInitializationCompleteListener listener;

    public uc2(final sc2 settings, final OnInitializationCompleteListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settings.g);
    }
}
