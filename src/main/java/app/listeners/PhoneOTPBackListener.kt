/*
 * Routes the OTP screen's back button to onBackPressed of the host, which must be a MainActivity.
 */
package app.listeners

import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.PhoneOTPFragment

class PhoneOTPBackListener(private val fragment: PhoneOTPFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.context as MainActivity).onBackPressed()
    }
}
