/*
 * Stand-in for the Google Mobile Ads SDK (not served here): replaces OnInitializationCompleteListener
 * (com.google.android.gms.ads.initialization). Its method carries the name the app's listener (AdInitializer)
 * declares.
 */
package c.g.b.d.a.w;

public interface OnInitializationCompleteListener {

    void initAds(a initializationStatus);
}
