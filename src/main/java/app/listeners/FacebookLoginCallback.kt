/*
 * Receives the result of a Facebook login: success starts an asynchronous Graph request for the
 * user's own profile, answered by FacebookProfileCallback with the result and fragment; cancel and
 * error are only logged.
 */
package app.listeners

import android.os.Bundle
import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.syrevik.fragment.LoginFragment

class FacebookLoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult?) {
        val token = result?.accessToken
        val request = GraphRequest.newMeRequest(token, FacebookProfileCallback(result, fragment))
        val parameters = Bundle()
        // Only email and a large picture are requested; a null result gives a null token above.
        parameters.putString("fields", "email, picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        Log.e("LoginFragment", "Facebook login cancelled")
    }

    override fun onError(error: FacebookException?) {
        Log.e("LoginFragment", "Facebook error: " + error?.localizedMessage)
    }
}
