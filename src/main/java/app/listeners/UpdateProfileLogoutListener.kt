/*
 * Logs out from the profile screen. It marks processing, signs out of Google, the view model's
 * auth and Facebook, and clears the user, then posts processing false and loggedOut true.
 */
package app.listeners

import android.view.View
import com.facebook.login.LoginManager
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.UpdateProfileFragment

class UpdateProfileLogoutListener (
    private  val updateProfileFragment: UpdateProfileFragment,
) : View.OnClickListener{
    override fun onClick(view: View?) {
        // This assignment needs the main thread, while the updates that follow are posted instead.
        updateProfileFragment.viewModel.isProcessing.value = true
        (updateProfileFragment.context as MainActivity).signOutOfGoogle()
        updateProfileFragment.viewModel.auth?.signOut()

        updateProfileFragment.viewModel.user.postValue(null)
        LoginManager.getInstance().logOut()
        updateProfileFragment.viewModel.isProcessing.postValue(false)
        updateProfileFragment.viewModel.loggedOut.postValue(true)

    }

}
