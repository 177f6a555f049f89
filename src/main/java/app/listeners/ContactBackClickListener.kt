/*
 * Clears the contact form, then runs the activity's back handling; the fragment's context must be
 * a MainActivity or the cast throws.
 */
package app.listeners

import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.ContactFragment

class ContactBackClickListener(val fragment: ContactFragment):View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.clearFields()
        (fragment.context as MainActivity).onBackPressed()
    }
}
