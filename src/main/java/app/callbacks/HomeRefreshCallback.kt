package app.callbacks

import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeRefreshCallback(val activity: MainActivity): c.g.b.d.a.a0.c_2(){
    /**
     * Does nothing. The other two overrides call requestBoost, and only when HomeFragment is current.
     */
    override fun c(p0: c.g.b.d.a.a0.a) {
    }

    override fun a() {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment)
            fragment.requestBoost()
    }

    override fun b(p0: Int) {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment)
            fragment.requestBoost()
    }
}
