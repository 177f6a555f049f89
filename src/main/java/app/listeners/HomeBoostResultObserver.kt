/*
 * Handles a response model posted to the observed data: a non-null one ends loading, refreshes
 * power rewards, marks any participation's boost as taken, updates the button, posts
 * HomeShowCaseRunnable 800 ms later on the main thread and reloads participation; null is ignored.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.syrevik.activity.MainActivity
import com.syrevik.data.api.response.BaseResponseModel
import com.syrevik.fragment.HomeFragment

class HomeBoostResultObserver(private val fragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val model = t as BaseResponseModel?
        if (model != null) {
            fragment.homeVM.loading.value = false
            fragment.reloadUserPowerRewards()
            fragment.participationData?.boostTaken = true
            fragment.updateBoostButton()
            Handler(Looper.getMainLooper()).postDelayed(HomeShowCaseRunnable(fragment), 800L)
            fragment.reloadParticipation()
        }
    }
}
