/*
 * Shows a profile form bound to a User. It reuses the user already held by the shared
 * MainViewModel; if there is none, it builds a new User filled from the signed-in Firebase
 * account's phone and email and locks those fields. After binding the user to the layout, it
 * registers observers on several view model LiveData streams. It also wires listeners to the
 * username field, back icon and submit card, and each of these is handed this fragment. onAttach
 * must assign viewModel before onViewCreated reads it.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.SignUpFormBinding
import app.listeners.ReferralCodeObserver
import app.listeners.SocialAccountConflictObserver
import app.listeners.SpaceStrippingWatcher
import app.listeners.UpdateProfileLogoutListener
import app.listeners.UpdateProfileMessageObserver
import app.listeners.UpdateProfileRewardsObserver
import app.listeners.UpdateProfileSubmitListener
import app.listeners.UserPowerInitObserver
import app.listeners.UsernameAvailabilityObserver
import com.syrevik.data.User
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import com.google.firebase.auth.FirebaseUser
import com.google.i18n.phonenumbers.PhoneNumberUtil

class UpdateProfileFragment : BaseFragment() {
	/**
	 * Taken from the activity-scoped provider, so this fragment shares one MainViewModel with its
	 * host activity; it is lateinit and throws if read before onAttach assigns it.
	 */
	lateinit var viewModel: MainViewModel
	lateinit var binding: SignUpFormBinding
	@JvmField
	var user: User? = null

	companion object {
		const val DEFAULT_VALUE = 0
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		activity?.let {
			viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_profile, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// An existing view model user wins, and the Firebase prefill below runs only when
		// user.value is null.
		viewModel.user.value?.let {
			user = it
		} ?: run {
			user = User()

			val firebaseUser: FirebaseUser? = viewModel.auth?.currentUser
			var phone = firebaseUser?.phoneNumber
			if (!phone.isNullOrEmpty()) {
				// The account's phone is locked in both the text field and the country picker, so
				// the form cannot drift from the signed-in number.
				binding.etPhone.isEnabled = false
				binding.etPhone.isClickable = false
				binding.ccp.setCcpClickable(false)

				// Parse the signed-in phone number to preselect its country and fill the national number
				val number = PhoneNumberUtil.getInstance().parse(phone, "")
				// countryCode is the dialing prefix, so "+4412345678" selects code 44 and stores
				// nationalNumber 12345678 without the prefix.
				binding.ccp.setCountryForPhoneCode(number.countryCode)
				user?.phone = number.nationalNumber.toString()
			} else {
				// With no account phone, the picker guesses the country and is linked to etPhone
				// so the typed number is read together with the chosen code.
				binding.ccp.setAutoDetectedCountry(true)
				binding.ccp.registerCarrierNumberEditText(binding.etPhone)
			}

			var emailAddress = firebaseUser?.email
			// An empty or missing account email leaves the field editable and keeps User()'s
			// default email.
			if (!emailAddress.isNullOrEmpty()) {
				binding.etEmail.isEnabled = false
				binding.etEmail.isClickable = false
				user?.email = emailAddress
			}
		}

		// Bound only after the prefill, so the layout shows the filled values.
		binding.user = user

		// Tying observers to viewLifecycleOwner removes them when the view is destroyed, so
		// recreating the view does not stack duplicates.
		viewModel.isUserNameTaken.observe(this.viewLifecycleOwner, UsernameAvailabilityObserver(this))
		viewModel.isReferralCodeValid.observe(this.viewLifecycleOwner, ReferralCodeObserver(this))
		viewModel.validationMessage.observe(this.viewLifecycleOwner, UpdateProfileMessageObserver(this))
		viewModel.socialUsers.observe(this.viewLifecycleOwner, SocialAccountConflictObserver(this))
		viewModel.userSaved.observe(this.viewLifecycleOwner, UserPowerInitObserver(this))
		viewModel.userPowerRewardsDetail.observe(this.viewLifecycleOwner, UpdateProfileRewardsObserver(this))
		binding.etUserName.addTextChangedListener(SpaceStrippingWatcher(this))
		binding.ivBack.setOnClickListener(UpdateProfileLogoutListener(this))
		binding.cvGetStarted.setOnClickListener(UpdateProfileSubmitListener(this))
	}
}
