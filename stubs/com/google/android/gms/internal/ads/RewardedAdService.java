/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the rewarded ad service that both rewarded ads (ng of
 * the older API, yg of the full-screen API) call through their field a; it replaces the SDK's remote service.
 * No network: a load succeeds and is reported on the main thread; show reports the reward and then closed at once
 * (or failed to show when no ad is loaded). B0 / g2 = load, V = isLoaded, J2 = set show callback, W3 = show.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class RewardedAdService {

    /** What a shown rewarded ad reports. */
    public interface Events {

        void onUserEarnedReward(RewardItem reward);

        void onAdClosed();

        void onAdFailedToShow(int errorCode);
    }

    public static final int ERROR_AD_NOT_READY = 1;

    private boolean loaded;
    private Events events;

    public void B0(final pc2 request, final ug loadCallback) throws RemoteException {
        sl.a.post(() -> {
            loaded = true;
            loadCallback.onAdLoaded();
        });
    }

    public void g2(final pc2 request, final zg loadCallback) throws RemoteException {
        sl.a.post(() -> {
            loaded = true;
            loadCallback.onAdLoaded();
        });
    }

    public boolean V() throws RemoteException {
        return loaded;
    }

    public void J2(final Events events) throws RemoteException {
        this.events = events;
    }

    public void W3(final IObjectWrapper activity) throws RemoteException {
        if (events == null) {
            return;
        }
        if (!loaded) {
            events.onAdFailedToShow(ERROR_AD_NOT_READY);
            return;
        }
        // An ad is shown once; a new load is needed for the next one.
        loaded = false;
        events.onUserEarnedReward(new RewardItem());
        events.onAdClosed();
    }
}
