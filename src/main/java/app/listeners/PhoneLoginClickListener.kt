package app.listeners

import android.view.View
import app.callbacks.BaseActivity
import app.ui.dialog.isValidPhone
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.LoginFragment
import com.fortunetokenapp.R

class PhoneLoginClickListener(
    private val loginFragment: LoginFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (loginFragment.context as BaseActivity).showProgress()
        // The picker's country code is sent separately from the typed number.
        val countryCodePicker = loginFragment.binding.countryCodePicker.selectedCountryCode
        val phone =
            loginFragment.binding.etPhone.text.toString().trim()


        // Only the trimmed number is validated; an invalid one shows a snackbar instead of a
        // lookup.
        if (phone.isValidPhone())
            loginFragment.viewModel.getUserWithPhone(countryCodePicker, phone)
        else {
            BaseFragment.showSnackbar(
                loginFragment.binding.coordinateParent,
                loginFragment.getString(R.string.validation_enter_valid_phone), false
            )
        }
    }
}
