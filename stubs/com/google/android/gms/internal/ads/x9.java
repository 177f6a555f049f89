/*
 * Stand-in for the Google Mobile Ads SDK (not served here): x9 initializes the mediation adapters
 * (single instance in a, b(context, applicationId) = initialize). The stand-in has no adapters (see ca).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class x9 {

    public static x9 a;

    public void b(final Context context, final String applicationId) {
    }
}
