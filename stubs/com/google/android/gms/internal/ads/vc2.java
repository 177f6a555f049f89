/*
 * Stand-in for the Google Mobile Ads SDK (not served here): vc2 is the task the initialization runs
 * once it has completed; it logs that the ads are ready for the app.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class vc2 implements Runnable {

    private final sc2 settings;
    private final Context context;

    public vc2(final sc2 settings, final Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        Log.i("Ads", "Mobile Ads " + settings.a() + " ready for " + context.getPackageName() + ": " + settings.g);
    }
}
