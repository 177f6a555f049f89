package app.callbacks

import c.g.b.d.g.a.yg
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.syrevik.activity.MainActivity

class QuizRewardedAdLoadCallback(val activity: MainActivity): RewardedAdLoadCallback(){
    /**
     * Stores the loaded ad on the activity and gives it an AdDismissCallback bound to the same
     * activity.
     */
    override fun onAdLoaded(ad: yg) {
        activity.quizRewardedAd = ad
        ad.c_4.a = AdDismissCallback(activity)
    }
}
