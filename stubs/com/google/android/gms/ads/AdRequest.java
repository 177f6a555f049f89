/*
 * Stand-in for the Google Mobile Ads SDK (not served here): AdRequest and its Builder
 * (com.google.android.gms.ads.AdRequest); the built request carries its parcel in field a, which the ad loads take.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.pc2;

public final class AdRequest {

    public final pc2 a = new pc2();

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
