package app.listeners

import android.content.DialogInterface
import com.facebook.login.LoginManager
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.UpdateProfileFragment

class UpdateProfileLogoutListener2(private val fragment: UpdateProfileFragment) : DialogInterface.OnClickListener {
    /**
     * Passes null to userLiveData.i first, then runs the activity logout and signs out of
     * Facebook.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.user.postValue(null)
        (fragment.context as MainActivity).signOutOfGoogle()
        LoginManager.getInstance().logOut()
    }
}
