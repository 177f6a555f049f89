/*
 * Checks and completes the profile form on submit, then starts a username check. A user, valid
 * data and ticked terms are all required; the user then gets a missing id, the phone code,
 * provider type, social id and any FCM token before CheckUserName runs in the view model scope.
 * Unticked terms show a snackbar; failed validation shows nothing here.
 */
package app.listeners

import android.view.View
import com.syrevik.MyApplication
import app.callbacks.BaseActivity
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.UpdateProfileFragment
import com.fortunetokenapp.R
import java.util.Locale
import com.syrevik.model.CheckUserName
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateProfileSubmitListener(private val fragment: UpdateProfileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.context as BaseActivity).hideKeyboard()
        val user = fragment.user
        if (user != null) {
            if (user.isValidDataToUpdate(fragment.requireContext(), fragment.viewModel)) {
                if (fragment.binding.cbTerms.isChecked) {
                    // Only a null or empty id is replaced; an existing id is kept.
                    if (user.id.isNullOrEmpty()) {
                        user.id = fragment.viewModel.getCurrentUserId()
                    }
                    user.phoneCode = fragment.binding.ccp.selectedCountryCode

                    // The sign-in provider is the second entry when a social provider is linked
                    val firebaseUser = fragment.viewModel.auth?.currentUser
                    val providerCount = firebaseUser?.providerData?.size ?: 0
                    // Example: with providers firebase then google.com, type is google.com; with
                    // one entry it is that entry's id.
                    user.type = if (providerCount > 1) {
                        firebaseUser?.providerData?.get(1)?.providerId ?: ""
                    } else {
                        firebaseUser?.providerData?.get(0)?.providerId ?: ""
                    }

                    val currentUser = fragment.viewModel.auth?.currentUser
                    val linkedCount = currentUser?.providerData?.size ?: 0
                    // Null unless there are at least two provider entries.
                    user.socialId = if (linkedCount > 1) currentUser?.providerData?.get(1)?.uid else null

                    val appContext = MyApplication.appContext
                    val preferences = appContext?.getSharedPreferences(
                        appContext.packageName + ".PREFERENCE_FILE_KEY",
                        0
                    )
                    // Read from the app's PREFERENCE_FILE_KEY preferences in private mode 0; if
                    // absent, fcm is left unchanged.
                    val fcmToken = preferences?.getString("fcm_token", null)
                    if (fcmToken != null) {
                        fragment.user!!.fcm.add(fcmToken)
                    }

                    val userName = fragment.binding.etUserName.text.toString().trim()
                    // The trimmed name is lowercased with the default locale; the check runs
                    // asynchronously, so onClick returns first.
                    fragment.viewModel.viewModelScope.launch(fragment.viewModel.exceptionHandler) {
                        CheckUserName(fragment.viewModel, userName.lowercase(Locale.getDefault()))()
                    }
                } else {
                    BaseFragment.showSnackbar(
                        fragment.binding.coordinateParent,
                        fragment.getString(R.string.please_accept_terms_conditions),
                        false
                    )
                }
            }
        }
    }
}
