/*
 * Dialog button handler that ignores which button was pressed and always signs the user out of
 * Google through the hosting activity and out of the Facebook login SDK.
 */
package app.listeners

import android.content.DialogInterface
import com.facebook.login.LoginManager
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.LoginFragment

class LogoutDialogListener(
    private  val loginFragment: LoginFragment,
) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (loginFragment.context as MainActivity).signOutOfGoogle()
        LoginManager.getInstance().logOut()
    }

}
