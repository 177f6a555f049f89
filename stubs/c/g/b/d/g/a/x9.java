/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.x9 initializes the mediation adapters
 * (single instance in a, b(context, applicationId) = initialize). The stand-in has no adapters (see ca).
 */
package c.g.b.d.g.a;

import android.content.Context;

public final class x9 {

    public static x9 a;

    public void b(final Context context, final String applicationId) {
    }
}
