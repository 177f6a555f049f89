package app.listeners

import android.content.DialogInterface
import com.facebook.login.LoginManager
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.UpdateProfileFragment

class UpdateProfileLogoutDialogListener(private val fragment: UpdateProfileFragment) : DialogInterface.OnClickListener {
    /**
     * Passes null to the view model's user first, then signs out of Google and of
     * Facebook.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.user.postValue(null)
        (fragment.context as MainActivity).signOutOfGoogle()
        LoginManager.getInstance().logOut()
    }
}
