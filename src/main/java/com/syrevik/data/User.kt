/*
 * Holds a user's profile fields and checks them before an update. isValidDataToUpdate runs four
 * private checks in a fixed order: user name, full name, email, then phone. Because they are
 * joined with &&, the first failing check stops the rest. That failing check posts one message to
 * mainViewModel.validationMessage and returns false. The referral property is kept out of
 * Firestore's object mapping.
 */
package com.syrevik.data

import android.content.Context
import androidx.databinding.BaseObservable
import com.google.firebase.firestore.Exclude
import com.syrevik.data.userPower.UserPowerRewards
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import common.utils.InputValidation
import java.util.ArrayList

class User: BaseObservable() {
    var id : String?= null
    var fullName : String?=null
    var email : String?=null
    var type: String?=null
    var phone : String?=null
    var phoneCode : String?=null
    /**
     * Excluded on both the field and the getter, so Firestore mapping neither stores nor fills it,
     * and it must be set separately.
     */
    @field:Exclude
    @get:Exclude
    var referral: UserReferral? = null
    var socialId : String?=null
    var profilePic: String? = null
    var createdAt: Long? = null
    var fcm = ArrayList<String>()
    var userPowerRewards: UserPowerRewards? = null
    var userName : String?=null


    private fun isValidEmail(context: Context, mainViewModel: MainViewModel): Boolean {
        return if (email.isNullOrEmpty()) {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_email))
            false
        } else if (InputValidation.isValidEmail(email!!)) {
            true
        } else {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_valid_email))
            false
        }
    }

    private fun isValidName(context: Context, mainViewModel: MainViewModel): Boolean {
        return if (fullName.isNullOrEmpty()) {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_name))
            false
        } else if ((fullName != null) && fullName!!.length >= 2) {
            true
        } else {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_valid_name))
            false
        }
    }

    private fun isValidPhone(context: Context, mainViewModel: MainViewModel): Boolean {
        return if (phone.isNullOrEmpty()) {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_phone))
            false
        } else if (InputValidation.isPhoneNumberValid(phone!!)) {
            true
        } else {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_valid_phone))
            false
        }
    }

    private fun isValidUserName(context: Context, mainViewModel: MainViewModel): Boolean {
        return if (userName.isNullOrEmpty()) {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_user_name))
            false
        } else if ((userName != null) && userName!!.length >= 4) {
            true
        } else {
            mainViewModel.validationMessage.postValue(context.getString(R.string.validation_enter_valid_user_name))
            false
        }
    }

    /**
     * The order of the checks decides which single message the user sees first when several fields
     * are wrong.
     */
    fun isValidDataToUpdate(context: Context,  mainViewModel: MainViewModel): Boolean {

        return ( isValidUserName(context,mainViewModel) && isValidName(context,mainViewModel) && isValidEmail(context,mainViewModel) && isValidPhone(context,mainViewModel))
    }


}
