/*
 * Stand-in for the Google Mobile Ads SDK (not served here): OnInitializationCompleteListener
 * (com.google.android.gms.ads.initialization.OnInitializationCompleteListener), told when the SDK initialization has
 * completed.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
