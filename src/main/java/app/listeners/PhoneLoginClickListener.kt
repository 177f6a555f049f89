/*
 * Click handler for phone login. It shows progress, reads the selected country code and the
 * trimmed phone text, and either launches a FindUserByPhone lookup in the view model's scope or,
 * for an invalid number, hides progress and shows a validation snackbar.
 */
package app.listeners

import android.view.View
import app.callbacks.BaseActivity
import common.utils.InputValidation
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.LoginFragment
import com.fortunetokenapp.R
import com.syrevik.model.FindUserByPhone
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PhoneLoginClickListener(
    private val loginFragment: LoginFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (loginFragment.context as BaseActivity).showProgress()
        val countryCodePicker = loginFragment.binding.countryCodePicker.selectedCountryCode
        val phone =
            loginFragment.binding.etPhone.text.toString().trim()


        if (InputValidation.isPhoneNumberValid(phone))
            // Failures inside the lookup go to the view model's exceptionHandler, and on this path
            // progress is still showing when onClick returns.
            loginFragment.viewModel.viewModelScope.launch(loginFragment.viewModel.exceptionHandler) {
                FindUserByPhone(loginFragment.viewModel, phone, countryCodePicker)()
            }
        else {
            (loginFragment.context as BaseActivity).hideProgress()
            BaseFragment.showSnackbar(
                loginFragment.binding.coordinateParent,
                loginFragment.getString(R.string.validation_enter_valid_phone), false
            )
        }
    }
}
