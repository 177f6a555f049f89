/*
 * Sends a posted SocialUser to Facebook token handling or Google Firebase sign-in according to its
 * type, ignoring other types, then clears newSocialUser so the same login is not handled twice.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.syrevik.activity.MainActivity
import com.syrevik.data.SocialUser
import com.syrevik.fragment.LoginFragment

class SocialLoginObserver(val fragment: LoginFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        val socialUser = data as SocialUser?
        if(socialUser!=null){
            when{
                socialUser.type=="facebook"->{
                    fragment.handleFacebookToken(socialUser.accessToken)
                }
                socialUser.type=="google"->{
                    // Throws if a google user arrives without an idToken.
                    fragment.viewModel.firebaseAuthWithGoogle(fragment.activity as MainActivity, socialUser.idToken!!)
                }
            }
            fragment.viewModel.newSocialUser.postValue(null)
        }
    }
}
