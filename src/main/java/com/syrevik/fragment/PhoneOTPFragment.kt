/*
 * Shows the screen where the user types a six-digit phone verification code and starts the check
 * of that code. The phone number, verification id and resend token come from the fragment
 * arguments in onCreate. The activity-scoped MainViewModel is fetched in onAttach before
 * onViewCreated uses it. onViewCreated wires the observers, click listeners and per-digit
 * watchers. verifyEnteredCode joins the six digits and hands them to VerifyPhoneCode, but only
 * once codeEntered is true.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.callbacks.BaseActivity
import app.databinding.VerifyCodeBinding
import app.listeners.OtpTextWatcher
import app.listeners.PhoneOTPBackListener
import app.listeners.PhoneOTPSubmitListener
import app.listeners.PhoneOtpClickListener
import app.listeners.PhoneOtpResentObserver
import app.listeners.PhoneOtpVerifiedObserver
import app.ui.listeners.PinDigitWatcher
import com.syrevik.activity.MainActivity
import com.syrevik.model.MainViewModel
import com.syrevik.model.VerifyPhoneCode
import com.fortunetokenapp.R
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import common.extensions.textString

class PhoneOTPFragment : BaseFragment() {
    companion object {
        const val RESET_VALUE = 0
    }

    lateinit var binding: VerifyCodeBinding
    lateinit var viewModel: MainViewModel

    /**
     * Starts false and is never set in this class, so verifyEnteredCode only verifies after
     * another object holding this fragment sets it to true.
     */
    var codeEntered: Boolean = false

    var phoneNumber: String? = null
    var verificationId: String? = null
    var resendToken: ForceResendingToken? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The values are read once here; a missing key or missing arguments leaves the matching
        // field null.
        arguments?.let {
            phoneNumber = it.getString("phone")
            verificationId = it.getString("verificationId")
            resendToken = it.getParcelable("resendToken")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The model is scoped to the activity, so it is shared with other fragments of the
            // same activity. If activity is null, viewModel stays uninitialized and the first
            // access in onViewCreated throws.
            viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_otp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the "###" placeholder in the label with the phone number; a null number leaves the
        // placeholder replaced by nothing.
        val labelTwo = getString(R.string.please_type_verification_code).replace("###", phoneNumber.orEmpty())
        binding.tvLabelTwo.text = labelTwo
        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed, not when the fragment is.
        viewModel.codeSentData.observe(viewLifecycleOwner, PhoneOtpResentObserver(this))
        viewModel.phoneVerified.observe(viewLifecycleOwner, PhoneOtpVerifiedObserver(this))


        binding.ivBack.setOnClickListener(PhoneOTPBackListener(this))
        binding.tvResendVerification.setOnClickListener(PhoneOTPSubmitListener(this))
        binding.cvValidate.setOnClickListener(PhoneOtpClickListener(this))

        // Each digit field is given its previous and next neighbour
        binding.etDigitOne.addTextChangedListener(PinDigitWatcher(binding.etDigitOne, binding.etDigitTwo))
        binding.etDigitTwo.addTextChangedListener(PinDigitWatcher(binding.etDigitOne, binding.etDigitThree))
        binding.etDigitThree.addTextChangedListener(PinDigitWatcher(binding.etDigitTwo, binding.etDigitFour))
        binding.etDigitFour.addTextChangedListener(PinDigitWatcher(binding.etDigitThree, binding.etDigitFive))
        binding.etDigitFive.addTextChangedListener(PinDigitWatcher(binding.etDigitFour, binding.etDigitSix))
        // The last field gets a different watcher, built from the fragment itself rather than from
        // neighbouring fields.
        binding.etDigitSix.addTextChangedListener(OtpTextWatcher(this))
    }

    /**
     * Hides the progress indicator before anything else, on both branches; the cast throws if the
     * hosting context is not a BaseActivity.
     */
    fun verifyEnteredCode() {
        (context as BaseActivity).hideProgress()
        // Until codeEntered is true, no verification is attempted and only a prompt is shown.
        if (codeEntered) {
            // Joins the fields in display order, so "1","2","3","4","5","6" gives "123456". An
            // empty field is skipped, giving a shorter code.
            val enteredCode = "${binding.etDigitOne.textString()}${binding.etDigitTwo.textString()}${binding.etDigitThree.textString()}" +
                    "${binding.etDigitFour.textString()}${binding.etDigitFive.textString()}${binding.etDigitSix.textString()}"
            val mainActivity = activity as MainActivity
            // Builds the VerifyPhoneCode object and calls it at once through its invoke operator.
            VerifyPhoneCode(viewModel, verificationId, enteredCode, mainActivity)()
        } else {
            BaseFragment.showSnackbar(binding.root, getString(R.string.enter_otp), false)
        }
    }
}
