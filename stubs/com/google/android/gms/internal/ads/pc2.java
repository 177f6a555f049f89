/*
 * Stand-in for the Google Mobile Ads SDK (not served here): pc2 is the request parcel an AdRequest
 * carries to the ad service. The stand-in sends no request (no network), so it holds nothing.
 */
package com.google.android.gms.internal.ads;

public final class pc2 {
}
