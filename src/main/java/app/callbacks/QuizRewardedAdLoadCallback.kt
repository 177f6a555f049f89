/*
 * Stores each loaded quiz ad on MainActivity.quizRewardedAd and sets a new AdDismissCallback for
 * that activity into its c_4.a field.
 */
package app.callbacks

import com.google.android.gms.internal.ads.yg
import com.syrevik.activity.MainActivity

class QuizRewardedAdLoadCallback(val activity: MainActivity): com.google.android.gms.ads.rewarded.RewardedAdLoadCallback(){
    override fun onAdLoaded(ad: yg) {
        activity.quizRewardedAd = ad
        ad.c_4.a = AdDismissCallback(activity)
    }
}
