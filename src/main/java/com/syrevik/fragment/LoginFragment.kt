/*
 * Runs the login screen: phone login by one-time code, Facebook login handed to Firebase Auth, and
 * Google sign-in whose account becomes a social user. onViewCreated sets up the country picker,
 * the Facebook button and its callback manager, and the Google client on the host activity. It
 * then observes five LiveData fields of the activity's MainViewModel through listener objects that
 * receive this fragment. The layout is not bound to the view model; the public methods below pass
 * screen or SDK input on to it.
 */
package com.syrevik.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseLoginBinding
import app.listeners.FacebookLoginCallback
import app.listeners.GoogleSignInClickListener
import app.listeners.FacebookLoginClickListener
import app.listeners.LoginResultObserver
import app.listeners.LoginUserObserver
import app.listeners.OtpSentObserver
import app.listeners.PhoneLoginClickListener
import app.listeners.SocialLoginObserver
import app.listeners.SocialUserObserver
import app.main.listener.FacebookSignInCompleteListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.syrevik.activity.MainActivity
import com.syrevik.data.SocialUser
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FacebookAuthProvider

class LoginFragment : BaseFragment() {
    lateinit var binding: BaseLoginBinding
    lateinit var viewModel: MainViewModel

    lateinit var callbackManager: CallbackManager

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it)[MainViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.setAutoDetectedCountry(true)
        // Links the phone field to the picker, so the number typed there is read against the
        // selected country.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone)
        // Must exist before registerCallback below and before any result reaches onActivityResult,
        // which forwards to it.
        callbackManager = CallbackManager.Factory.create()
        binding.btnFacebookLogin.setFragment(this)
        binding.btnFacebookLogin.setPermissions(
            listOf("email", "public_profile")
        )

        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        val mainActivity = context as MainActivity
        // requestIdToken with the web client id makes the returned account carry the ID token that
        // handleGoogleSignIn copies.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(
                mainActivity.getString(R.string.default_web_client_id)
            )
            .requestEmail()
            .build()
        mainActivity.googleSignInClient = GoogleSignIn.getClient(mainActivity, signInOptions)

        viewModel.codeSentData.observe(
            viewLifecycleOwner,
            OtpSentObserver(this)
        )
        viewModel.isUserFound.observe(
            viewLifecycleOwner,
            LoginResultObserver(this)
        )
        viewModel.newSocialUser.observe(
            viewLifecycleOwner,
            SocialLoginObserver(this)
        )
        viewModel.userFoundByPhone.observe(
            viewLifecycleOwner,
            LoginUserObserver(this)
        )
        viewModel.socialUsers.observe(
            viewLifecycleOwner,
            SocialUserObserver(this)
        )
        binding.btnFacebookLogin.registerCallback(
            callbackManager,
            FacebookLoginCallback(this)
        )
        binding.cvFacebook.setOnClickListener(
            FacebookLoginClickListener(this)
        )
        binding.cvLogin.setOnClickListener(
            PhoneLoginClickListener(this)
        )
        binding.cvGmail.setOnClickListener(
            GoogleSignInClickListener(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook SDK sees the result first, so it can deliver it to the
        // FacebookLoginCallback registered in onViewCreated.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds an international number: picker code "91" and typed text " 5550100 " give
     * "+915550100" after trimming.
     */
    fun sendVerificationCode() {
        val countryCode = binding.countryCodePicker.selectedCountryCode
        val phoneNumber = binding.etPhone.text.toString().trim()
        viewModel.startPhoneNumberVerification(
            activity as MainActivity,
            "+$countryCode$phoneNumber",
            null
        )
    }

    /**
     * A null token does nothing. With a token, isProcessing is posted, so this may run off the
     * main thread, and the Firebase credential is built from the token string.
     */
    fun handleFacebookToken(token: AccessToken?) {
        val viewModel = viewModel
        val activity = activity as MainActivity
        if (token != null) {
            viewModel.isProcessing.postValue(true)
            val credential = FacebookAuthProvider.getCredential(
                token.token
            )
            // If auth is null, the safe calls skip sign-in entirely. The completion listener is
            // tied to the activity, so Firebase drops it when the activity stops.
            viewModel.auth?.signInWithCredential(credential)
                ?.addOnCompleteListener(
                    activity,
                    FacebookSignInCompleteListener(
                        viewModel,
                        activity
                    )
                )
        }
    }

    /**
     * Copies the Google account into a SocialUser of type "google", with photoUrl turned into a
     * string or left null, and passes it to getSocialUserDetail.
     */
    fun handleGoogleSignIn(account: GoogleSignInAccount) {
        val socialUser = SocialUser()
        socialUser.type = "google"
        socialUser.email = account.email
        socialUser.profilePic = account.photoUrl?.toString()
        socialUser.idToken = account.idToken
        viewModel.getSocialUserDetail(socialUser)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
