/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.pc2 is the request parcel an AdRequest
 * carries to the ad service. The stand-in sends no request (no network), so it holds nothing.
 */
package c.g.b.d.g.a;

public final class pc2 {
}
