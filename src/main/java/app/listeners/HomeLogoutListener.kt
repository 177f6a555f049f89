package app.listeners

import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeLogoutListener(
    private val homeFragment: HomeFragment,
) : View.OnClickListener {
    /**
     * Despite the class name, this only opens the drawer and does not sign out.
     */
    override fun onClick(view: View?) {
        (homeFragment.context as MainActivity).openDrawer()
    }

}
