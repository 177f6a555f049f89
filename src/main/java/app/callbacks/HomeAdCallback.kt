package app.callbacks

import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeAdCallback(val activity: MainActivity): c.g.b.d.a.b(){
    override fun b(p0: Int) {
    }

    override fun d() {
    }

    /**
     * Restarts the timer only when HomeFragment is current; the other overrides do nothing.
     */
    override fun a() {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment)
            fragment.requestStartTimer()
    }

    override fun h() {
    }
}
