/*
 * Opens the hosting MainActivity's drawer on click; the cast throws when the fragment's context is
 * null or not a MainActivity.
 */
package app.listeners

import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment

class HomeMenuClickListener(
    private val homeFragment: HomeFragment,
) : View.OnClickListener {
    /**
     * Opens the navigation drawer.
     */
    override fun onClick(view: View?) {
        (homeFragment.context as MainActivity).openDrawer()
    }

}
