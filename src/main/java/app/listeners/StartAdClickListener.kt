/*
 * Counts presses of the start button in the "startClick" int preference and compares the count
 * with the advtOnStartPress config value. A value of 0 keeps the count at 0 and starts the timer.
 * On the matching press, the count resets and an interstitial ad is shown instead of starting the
 * timer directly.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog.getIntPref
import app.ui.dialog.putIntPref
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class StartAdClickListener(private val homeFragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val clickCount = getIntPref("startClick") + 1

        val appConfig =
            homeFragment.viewModel.findAppConfigByType("advtOnStartPress")

        // Without that config entry the click does nothing, not even starting the timer.
        appConfig?.run {
            if (value == 0) {
                putIntPref("startClick", 0)
                homeFragment.requestStartTimer()
            } else if (value == 0) {
                putIntPref("startClick", clickCount)
                homeFragment.requestStartTimer()
            } else if (value == clickCount) {
                putIntPref("startClick", 0)

                val mainActivity = homeFragment.context as MainActivity
                val isAdLoaded = mainActivity.interstitialAd?.isLoaded ?: false

                if (isAdLoaded) {
                    mainActivity.interstitialAd?.show()
                } else {
                    // With no ad loaded, the timer starts only if the activity's foreground
                    // fragment is a HomeFragment.
                    mainActivity.run {
                        val fragment: Fragment? = getForegroundFragment()
                        if (fragment is HomeFragment) {
                            fragment.requestStartTimer()
                        }
                    }

                }


            } else {
                putIntPref("startClick", clickCount)
                homeFragment.requestStartTimer()
            }
        }
    }
}
