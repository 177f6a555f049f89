package app.listeners

import android.content.Intent
import android.view.View
import c.g.b.d.b.a.e.c.l_2
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.LoginFragment

class GoogleSignInClickListener(val fragment: LoginFragment):View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.context as MainActivity
        // Does nothing if the activity has no ad manager.
        val adManager = activity.adManager ?: return
        val context = adManager.a_4
        val mode = adManager.f()
        // Mode 0 aborts before any intent is built.
        if(mode == 0) throw NullPointerException()
        // the sign-in intent depends on the client's implementation mode
        val intent: Intent = when(mode - 1){
            2-> {
                val options = adManager.d
                l_2.a.a("getFallbackSignInIntent()")
                l_2.a(context, options).apply { action = "com.google.android.gms.auth.APPAUTH_SIGN_IN" }
            }
            3-> l_2.a(context, adManager.d)
            else -> {
                val options = adManager.d
                l_2.a.a("getNoImplementationSignInIntent()")
                l_2.a(context, options).apply { action = "com.google.android.gms.auth.NO_IMPL" }
            }
        }
        // Launches a new Intent built from the chosen one.
        activity.signInLauncher.a(Intent(intent), null)
    }
}
