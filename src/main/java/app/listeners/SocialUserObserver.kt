/*
 * Routes a social sign-in result for the login screen, doing nothing for null. When the provider
 * matches the stored account type, Facebook goes to the fragment's token handler and Google to the
 * view model's Firebase auth. Otherwise a warning dialog names the provider the account already
 * uses, with a masked email or phone, and its OK button signs out of both providers. The live data
 * is then reset to null so the same user is not handled again.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.ui.dialog.maskEmail
import app.ui.dialog.maskPhone
import com.syrevik.activity.MainActivity
import com.syrevik.data.SocialUser
import com.syrevik.fragment.LoginFragment
import com.fortunetokenapp.R

class SocialUserObserver(
    private val  loginFragment: LoginFragment,

    ) : Observer<SocialUser?> {
    override fun onChanged(user: SocialUser?) {
        if (user != null) {
            // The provider check uses exact equals, while the stored type match ignores case, so
            // "Facebook" there also matches.
            if (user.type.equals("facebook") && user.userDetail?.type?.contains(
                    "facebook",
                    true
                ) == true
            ) {
                loginFragment.handleFacebookToken(user.accessToken)
            } else if (user.type.equals("google") && user.userDetail?.type?.contains(
                    "google",
                    true
                ) == true
            ) {
                loginFragment.viewModel.firebaseAuthWithGoogle(
                    loginFragment.activity as MainActivity,
                    user.idToken!!
                )
            } else {
                loginFragment.viewModel.isProcessing.value = false
                // These contains calls are case-sensitive, and any type that is neither google nor
                // phone is reported as Facebook.
                val msg = if (user.userDetail?.type?.contains("google") == true) {
                    "This email is already associated to Google Login with ${
                        maskEmail(
                            user.userDetail?.email!!
                        )
                    }.\n" + "Please try with Google Login."
                } else if (user.userDetail?.type?.contains("phone") == true) {
                    "This email is already associated to Phone Login with +${user.userDetail?.phoneCode}" + maskPhone(
                        user.userDetail?.phone!!
                    ) + ".\n" + "Please try with Phone Login."
                } else {
                    "This email is already associated to " + "Facebook Login" + " with ${
                        maskEmail(
                            user.userDetail?.email!!
                        )
                    }.\n" + "Please try with Facebook Login."
                }
                loginFragment.showDialog(
                    loginFragment.getString(R.string.warning),
                    msg,
                    loginFragment.getString(R.string.ok),
                    null,  LogoutDialogListener(loginFragment)
                )
            }

            loginFragment.viewModel.socialUsers.value = null
        }
    }

}
