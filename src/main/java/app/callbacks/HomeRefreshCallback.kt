/*
 * Asks HomeFragment for a boost once the rewarded ad is over, whether the user closed it or it
 * failed to show, so the boost never waits on the reward event. Nothing happens if another
 * fragment is in front.
 */
package app.callbacks

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeRefreshCallback(val activity: MainActivity): RewardedAdCallback(){
    /**
     * Does nothing. The other two overrides call requestBoost, and only when HomeFragment is current.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
    }

    override fun onRewardedAdClosed() {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment)
            fragment.requestBoost()
    }

    override fun onRewardedAdFailedToShow(p0: Int) {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment)
            fragment.requestBoost()
    }
}
