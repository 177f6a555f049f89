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
import c.g.f.a.b
import c.g.f.a.c_2
import c.g.f.a.d_2
import com.syrevik.data.User
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import com.google.firebase.auth.FirebaseUser
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class UpdateProfileFragment : BaseFragment() {
	lateinit var viewModel: MainViewModel
	lateinit var binding: SignUpFormBinding
	var user: User? = null

	companion object {
		const val DEFAULT_VALUE = 0
	}

	/**
	 * The view model is scoped to the host activity, so it is shared with the other fragments
	 * there. If there is no activity at attach time it stays unset, and the first use in
	 * onViewCreated throws.
	 */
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
		// An existing user in the view model is reused unchanged. Only when there is none is a new
		// one prefilled from the signed-in account.
		viewModel.user.d()?.let {
			user = it
		} ?: run {
			user = User()

			val firebaseUser: FirebaseUser? = viewModel.auth?.f
			var phone = firebaseUser?.V0()
			// A phone number already on the account locks the phone input and the country picker,
			// so the user cannot change it.
			if (!phone.isNullOrEmpty()) {
				binding.phoneInput.isEnabled = false
				binding.phoneInput.isClickable = false
				binding.countryCodePicker.setCcpClickable(false)

				// Parse the signed-in phone number to preselect its country and fill the national number
				val phoneUtil = synchronized(d_2::class.java) {
					if (d_2.r == null) {
						val instance = d_2(c_2(b.a_4), c.g.b.e.a.n0())
						synchronized(d_2::class.java) {
							d_2.r = instance
						}
					}
					d_2.r
				}
				val number = PhoneNumber()
				// Input over 250 characters is rejected before any pattern matching runs.
				if (phone.length > 250) {
					throw NumberParseException(NumberParseException.ErrorType.TOO_LONG, "The string supplied was too long to parse.")
				}
				val numberBuilder = StringBuilder()
				val contextIndex = phone.indexOf(";phone-context=")
				var extension = ""
				// This is the RFC 3966 form. A context starting with '+' goes in front of the
				// digits that sit between "tel:" and ";phone-context=" (15 characters). For
				// example, "tel:555-1234;phone-context=+1-212" gives "+1-212555-1234".
				if (contextIndex >= 0) {
					val contextStart = contextIndex + 15
					// At least one character must follow the '+'.
					if (contextStart < phone.length - 1 && phone[contextStart] == '+') {
						val contextEnd = phone.indexOf(';', contextStart)
						if (contextEnd > 0) {
							numberBuilder.append(phone.substring(contextStart, contextEnd))
						} else {
							numberBuilder.append(phone.substring(contextStart))
						}
					}
					val telIndex = phone.indexOf("tel:")
					numberBuilder.append(phone.substring(if (telIndex >= 0) telIndex + 4 else 0, contextIndex))
				} else {
					// Keeps the text from the first j match, then cuts it at the first l match and
					// at the first k match. Without a j match the buffer stays empty.
					val startMatcher = d_2.j.matcher(phone)
					var sequence: CharSequence
					if (startMatcher.find()) {
						sequence = phone.subSequence(startMatcher.start(), phone.length)
						val trailingMatcher = d_2.l.matcher(sequence)
						if (trailingMatcher.find()) {
							sequence = sequence.subSequence(0, trailingMatcher.start())
						}
						val secondNumberMatcher = d_2.k.matcher(sequence)
						if (secondNumberMatcher.find()) {
							sequence = sequence.subSequence(0, secondNumberMatcher.start())
						}
					} else {
						sequence = ""
					}
					numberBuilder.append(sequence)
				}
				val isubIndex = numberBuilder.indexOf(";isub=")
				// An ";isub=" at index 0 is left in place. Only a later one is cut off, along with
				// everything after it.
				if (isubIndex > 0) {
					numberBuilder.delete(isubIndex, numberBuilder.length)
				}
				if (!d_2.f(numberBuilder)) {
					throw NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "The string supplied did not seem to be a phone number.")
				}
				if (!phoneUtil.x.contains("") && (numberBuilder.length == 0 || !d_2.h.matcher(numberBuilder).lookingAt())) {
					throw NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE, "Missing or invalid default region.")
				}
				val extensionMatcher = d_2.p.matcher(numberBuilder)
				// An extension is taken only if the text before the match passes f. The first
				// non-null group wins and is removed from the buffer.
				if (extensionMatcher.find() && d_2.f(numberBuilder.substring(0, extensionMatcher.start()))) {
					for (group in 1..extensionMatcher.groupCount()) {
						if (extensionMatcher.group(group) != null) {
							extension = extensionMatcher.group(group)
							numberBuilder.delete(extensionMatcher.start(), numberBuilder.length)
							break
						}
					}
				}
				if (extension.isNotEmpty()) {
					number.c_4 = true
					number.d = extension
				}
				var metadata: PhoneMetadata? = phoneUtil.d("")
				var nationalNumber = StringBuilder()
				val countryCode = try {
					phoneUtil.g(numberBuilder, metadata, nationalNumber, false, number)
				} catch (e: NumberParseException) {
					val plusSignMatcher = d_2.h.matcher(numberBuilder)
					// Only INVALID_COUNTRY_CODE on text with a leading h match is retried on the
					// rest of the text. Every other error is rethrown.
					if (e.a_4 != NumberParseException.ErrorType.INVALID_COUNTRY_CODE || !plusSignMatcher.lookingAt()) {
						throw NumberParseException(e.a_4, e.message)
					}
					val codeAfterPlusSign = phoneUtil.g(numberBuilder.substring(plusSignMatcher.end()), metadata, nationalNumber, false, number)
					if (codeAfterPlusSign == 0) {
						throw NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE, "Could not interpret numbers after plus-sign.")
					}
					codeAfterPlusSign
				}
				if (countryCode != 0) {
					val regionCodes = phoneUtil.t[countryCode]
					// The first region listed for the code is used, or "ZZ" if the code has none.
					val regionCode = if (regionCodes == null) "ZZ" else regionCodes[0]
					if (regionCode != "") {
						if ("001" == regionCode) {
							if (phoneUtil.t.containsKey(countryCode)) {
								val metadataSource = phoneUtil.s
								val nonGeoRegions = c.g.b.e.a.n0()[countryCode]!!
								// For "001", metadata is built only when n0() lists that single
								// region for the code. Otherwise metadata becomes null and the
								// stripping step below is skipped.
								metadata = if (nonGeoRegions.size == 1 && "001" == nonGeoRegions[0]) {
									b.a(countryCode, metadataSource.d, metadataSource.a, metadataSource.b)
								} else {
									null
								}
							} else {
								metadata = null
							}
						} else {
							metadata = phoneUtil.d(regionCode)
						}
					}
				} else {
					d_2.i(numberBuilder)
					nationalNumber.append(numberBuilder)
					number.a_4 = metadata!!.J
				}
				// Length is checked again after stripping, because stripping can shorten the
				// number. It must end up 2 to 17 characters long.
				if (nationalNumber.length < 2) {
					throw NumberParseException(NumberParseException.ErrorType.TOO_SHORT_NSN, "The string supplied is too short to be a phone number.")
				}
				if (metadata != null) {
					val carrierCode = StringBuilder()
					val strippedNumber = StringBuilder(nationalNumber)
					phoneUtil.h(strippedNumber, metadata, carrierCode)
					val validation = phoneUtil.k(strippedNumber, metadata, 12)
					// The stripped form is kept unless k returns 4, 2 or 5. In those cases the
					// unstripped digits stay.
					if (validation != 4 && validation != 2 && validation != 5) {
						nationalNumber = strippedNumber
					}
				}
				val length = nationalNumber.length
				if (length < 2) {
					throw NumberParseException(NumberParseException.ErrorType.TOO_SHORT_NSN, "The string supplied is too short to be a phone number.")
				}
				if (length > 17) {
					throw NumberParseException(NumberParseException.ErrorType.TOO_LONG, "The string supplied is too long to be a phone number.")
				}
				// toLong drops leading zeros, so these flags keep them. The count never includes
				// the last digit, so "0012" gives 2 and "000" gives 2. A single zero sets only e
				// and f.
				if (nationalNumber.length > 1 && nationalNumber[0] == '0') {
					number.e = true
					number.f = true
					var zeroCount = 1
					while (zeroCount < nationalNumber.length - 1 && nationalNumber[zeroCount] == '0') {
						zeroCount++
					}
					if (zeroCount != 1) {
						number.g = true
						number.h = zeroCount
					}
				}
				number.b = nationalNumber.toString().toLong()
				binding.countryCodePicker.setCountryForPhoneCode(number.a_4)
				// Stores the national digits without the country code and without leading zeros.
				// For example, "0012" is stored as "12".
				user?.phone = number.b.toString()
			} else {
				// With no account phone, the picker detects the country and formats the phone
				// input itself.
				binding.countryCodePicker.setAutoDetectedCountry(true)
				binding.countryCodePicker.setEditText_registeredCarrierNumber(binding.phoneInput)
			}

			var emailAddress = firebaseUser?.T0()
			// A non-empty account email is prefilled and locked. Otherwise the field stays
			// editable.
			if (!emailAddress.isNullOrEmpty()) {
				binding.emailInput.isEnabled = false
				binding.emailInput.isClickable = false
				user?.email = emailAddress
			}
		}

		binding.user = user

		viewModel.isFetchComplete.e(this.viewLifecycleOwner, UsernameAvailabilityObserver(this))
		viewModel.isCodeSent.e(this.viewLifecycleOwner, ReferralCodeObserver(this))
		viewModel.verificationId.e(this.viewLifecycleOwner, UpdateProfileMessageObserver(this))
		viewModel.socialUsers.e(this.viewLifecycleOwner, SocialAccountConflictObserver(this))
		viewModel.phoneVerified.e(this.viewLifecycleOwner, UserPowerInitObserver(this))
		viewModel.userPowerRewardsDetail.e(this.viewLifecycleOwner, UpdateProfileRewardsObserver(this))
		binding.userNameInput.addTextChangedListener(SpaceStrippingWatcher(this))
		binding.backButton.setOnClickListener(UpdateProfileLogoutListener(this))
		binding.getStartedCard.setOnClickListener(UpdateProfileSubmitListener(this))
	}
}
