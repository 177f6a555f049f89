/*
 * Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus
 * (com.google.android.gms.ads.initialization.InitializationStatus): whether the SDK initialization completed.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {

    private final boolean complete;

    public InitializationStatus(final boolean complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        return complete ? "initialization complete" : "initialization not available";
    }
}
