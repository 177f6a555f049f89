/*
 * Stand-in for the Google Mobile Ads SDK (not served here): ca is the registry of mediation adapters
 * handed to the initialization. The stand-in serves ads itself, so it holds no adapters.
 */
package com.google.android.gms.internal.ads;

public final class ca {
}
