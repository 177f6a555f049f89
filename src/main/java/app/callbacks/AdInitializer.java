/*
 * Once the mobile ads SDK reports that initialization is complete, starts loading three ad units
 * for the activity given to the constructor, and stores two of them on that activity. The
 * interstitial is created, assigned to activity.interstitialAd, loaded and given a HomeAdCallback.
 * The rewarded ad goes into activity.boostRewardedAd, and its load results go to a
 * BoostRewardedAdLoadCallback. Results for the third unit go to a QuizRewardedAdLoadCallback bound
 * to the activity. A RemoteException from either remote load is caught and passed to f_2.A2 rather
 * than rethrown, so a failure on the rewarded unit does not stop the third load from starting.
 */
package app.callbacks;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.pc2;
import com.google.android.gms.internal.ads.u92;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.zg;

import com.syrevik.activity.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitializer implements OnInitializationCompleteListener {

    /**
     * The activity that receives the created ads and also serves as their Context.
     */
    public final MainActivity activity;

    public AdInitializer(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts three ad loads in order: the interstitial ad kept on the activity, the rewarded ad, then
     * a third unit built through yg.
     */
    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        final MainActivity activity = this.activity;

        // Throws before any ad object is built if the constructor was given a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        InterstitialAd interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd = interstitialAd;
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_1");

        // Reads the ad back through the activity field; if that field holds null, the load is
        // skipped rather than throwing.
        interstitialAd = activity.interstitialAd;

        if (interstitialAd != null) {
            final AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
        }

        interstitialAd = activity.interstitialAd;

        if (interstitialAd != null) {
            // HomeAdCallback is attached only after loadAd has already been issued for this
            // interstitial.
            interstitialAd.setAdListener(new HomeAdCallback(activity));
        }

        final RewardedAd rewardedAd = new RewardedAd(
            activity,
            "YOUR_AD_UNIT_ID_2"
        );
        // The field is assigned before the load starts, so it holds the ad whether or not the load
        // later succeeds.
        activity.boostRewardedAd = rewardedAd;

        final AdRequest request = new AdRequest.Builder().build();
        final BoostRewardedAdLoadCallback loadListener = new BoostRewardedAdLoadCallback();

        final ng adLoader = rewardedAd.a_4;
        final pc2 requestParcel = request.a;
        // A null a_4 throws NullPointerException here, outside the try block, so it is not handled
        // like the RemoteException below and the third load never starts.
        Objects.requireNonNull(adLoader);

        try {
            adLoader.a.B0(u92.a(adLoader.b, requestParcel), new ug(loadListener));
        } catch (final RemoteException exception) {
            com.google.android.gms.internal.ads.f_2.A2("#007 Could not call remote method.", exception);
        }

        final AdRequest request1 = new AdRequest.Builder().build();
        final QuizRewardedAdLoadCallback loadHandler = new QuizRewardedAdLoadCallback(activity);

        // Any null context, unit ID, request or callback throws before the yg task is built; the
        // unit ID is a non-null literal, so that check always passes.
        Preconditions.checkNotNull(activity, "Context cannot be null.");
        Preconditions.checkNotNull("YOUR_AD_UNIT_ID_3", "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request1, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadHandler, "LoadCallback cannot be null.");

        final yg adLoadTask = new yg(
            activity,
            "YOUR_AD_UNIT_ID_3"
        );
        final pc2 requestParcel1 = request1.a;

        try {
            // Unlike the rewarded load above, which wraps only its callback in ug, this call
            // passes both loadHandler and the adLoadTask itself to zg.
            adLoadTask.a.g2(u92.a(adLoadTask.b, requestParcel1), new zg(loadHandler, adLoadTask));
        } catch (final RemoteException exception) {
            com.google.android.gms.internal.ads.f_2.A2("#007 Could not call remote method.", exception);
        }
    }
}
