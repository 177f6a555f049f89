/*
 * Ad listener whose only action is restarting the home timer when an ad closes while HomeFragment
 * is in front; the other events are ignored.
 */
package app.callbacks

import com.google.android.gms.ads.AdListener
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeAdCallback(val activity: MainActivity): AdListener(){
    override fun onAdFailedToLoad(p0: Int) {
    }

    override fun onAdLoaded() {
    }

    override fun onAdClosed() {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment)
            fragment.requestStartTimer()
    }

    override fun onAdOpened() {
    }
}
