/*
 * Starts Google sign-in by launching a copy of the client's sign-in intent through the activity's
 * launcher, and does nothing while googleSignInClient is null.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.LoginFragment

class GoogleSignInClickListener(val fragment: LoginFragment):View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.context as MainActivity
        val googleSignInClient = activity.googleSignInClient ?: return
        val intent: Intent = googleSignInClient.signInIntent
        activity.googleSignInLauncher.launch(Intent(intent), null)
    }
}
