package app.callbacks

import c.g.b.d.g.a.yg
import com.syrevik.activity.MainActivity

class InterstitialLoadCallback(val activity: MainActivity): c.g.b.d.a.b0.a(){
    /**
     * Stores the loaded ad on the activity and gives it an AdDismissCallback bound to the same
     * activity.
     */
    override fun a(ad: yg) {
        activity.rewardedAd = ad
        ad.c_4.a = AdDismissCallback(activity)
    }
}
