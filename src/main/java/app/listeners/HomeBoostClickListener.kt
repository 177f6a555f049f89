/*
 * Handles a boost button press on the home screen. Only a press made while the fragment's
 * isBoostClicked flag is unset gets through; presses are counted in the boostClick preference and
 * compared with the advtOnBoostPress config value. Zero boosts at once, a match resets the count
 * and tries the rewarded ad first, and any other count is saved before boosting; with no config
 * entry only the flag changes.
 */
package app.listeners

import android.os.RemoteException
import android.view.View
import app.callbacks.HomeRefreshCallback
import app.ui.dialog.getIntPref
import app.ui.dialog.putIntPref
import com.google.android.gms.internal.ads.f_2
import com.google.android.gms.internal.ads.ng
import com.google.android.gms.internal.ads.pg
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeBoostClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isBoostClicked) {
            fragment.isBoostClicked = true
            // Example: a stored 2 gives 3; config 3 takes the ad branch and resets to 0, while
            // config 5 saves 3.
            val clickCount = getIntPref("boostClick") + 1
            val config = fragment.viewModel.findAppConfigByType("advtOnBoostPress")
            if (config != null) {
                if (config.value == 0) {
                    putIntPref("boostClick", 0)
                    fragment.requestBoost()
                } else if (config.value != 0 && config.value == clickCount) {
                    // Every configured number of presses, a rewarded ad is shown before boosting
                    putIntPref("boostClick", 0)
                    val activity = fragment.context as MainActivity
                    val rewardedAd = activity.boostRewardedAd
                    // Stays false with no rewarded ad or a failed remote call, and then the boost
                    // is requested directly below.
                    var isAdLoaded = false
                    if (rewardedAd != null) {
                        val adManager: ng = rewardedAd.a_4
                        isAdLoaded = try {
                            adManager.a.V()
                        } catch (e: RemoteException) {
                            f_2.A2("#007 Could not call remote method.", e)
                            false
                        }
                    }
                    if (isAdLoaded) {
                        // Read again; if it is null now, the press ends without a boost.
                        val ad = activity.boostRewardedAd ?: return
                        val callback = HomeRefreshCallback(activity)
                        val adManager: ng = ad.a_4
                        try {
                            adManager.a.J2(pg(callback))
                            adManager.a.W3(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity))
                            return
                        } catch (e: RemoteException) {
                            f_2.A2("#007 Could not call remote method.", e)
                            return
                        }
                    }
                    // Reached only when no ad path returned; the boost goes to the foreground
                    // fragment, and only if it is a HomeFragment.
                    val current = activity.getForegroundFragment()
                    if (current is HomeFragment) {
                        current.requestBoost()
                    }
                } else {
                    putIntPref("boostClick", clickCount)
                    fragment.requestBoost()
                }
            }
        }
    }
}
