/*
 * Holds the state of the main screens and runs their Firestore, Firebase Auth and REST calls. Each
 * public action launches a coroutine in viewModelScope with the shared exceptionHandler, reads or
 * writes the users, referrals, userPowerAndRewards and appConfig collections through helpers such
 * as queryOneFilter and getDocumentReference, and publishes results to LiveData, observable fields
 * and observable lists that the UI binds to. isProcessing is raised at the start of many loads and
 * cleared either here or by the completion listeners that receive this view model. Some calls
 * depend on earlier ones: fetchTimeParticipation needs the token stored by getFirebaseToken, and
 * incrementUserPower writes through submitUserPowerRewards.
 */
package com.syrevik.model

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.BaseActivity
import app.main.listener.PhoneSignInCompleteListener
import app.main.listener.FirebaseViewModel
import app.main.listener.RewardsUpdateListener
import app.main.listener.UserPowerRewardsListener
import app.network.auth.NetworkManager
import com.syrevik.data.AppConfig
import com.syrevik.data.AppIntro
import com.syrevik.data.Contact
import com.syrevik.data.HeaderSpec
import com.syrevik.data.MiningStage
import com.syrevik.data.RankResponse
import com.syrevik.data.Referral
import com.syrevik.data.SocialUser
import com.syrevik.data.Team
import com.syrevik.data.User
import com.syrevik.data.UserParticipation
import com.syrevik.data.UserReferral
import com.syrevik.data.api.response.TimeParticipation
import com.syrevik.data.question.Question
import com.syrevik.data.quiz.Chapters
import com.syrevik.data.userPower.UserPowerRewards
import com.fortunetokenapp.R
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MainViewModel: FirebaseViewModel() {

    /**
     * Filled only by getAppConfig when it is asked for the "inviteReferrerIncrement" type; stays
     * null until that query returns.
     */
    @JvmField var referrerIncrementConfig: AppConfig? = null
    /**
     * Filled only by getAppConfig for the "inviteRefereeIncrement" type.
     */
    @JvmField var refereeIncrementConfig: AppConfig? = null
    @JvmField var flagLiveData: MutableLiveData<Boolean>? = null

    @JvmField val headerSpec = ObservableField<HeaderSpec?>()
    @JvmField val userSaved: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val validationMessage: MutableLiveData<String> = MutableLiveData()
    @JvmField val appIntros = ObservableArrayList<AppIntro>()
    @JvmField val teams = ObservableArrayList<Team>()
    @JvmField val referrals = ObservableArrayList<Referral>()
    @JvmField val phoneVerified: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the data passed on by PhoneVerificationCallback after a verification code is sent.
     */
    @JvmField val codeSentData: MutableLiveData<HashMap<String, Any>> = MutableLiveData()
    @JvmField val showIncreasePowerDialog: MutableLiveData<Boolean?> = MutableLiveData()
    @JvmField val chapters: MutableLiveData<ArrayList<Chapters>> = MutableLiveData()
    @JvmField val questions: MutableLiveData<ArrayList<Question>> = MutableLiveData()
    /**
     * var rather than val, so code holding an old reference would stop seeing updates if it were
     * reassigned.
     */
    @JvmField var userPowerRewards: MutableLiveData<UserPowerRewards?> = MutableLiveData()
    @JvmField var userPowerRewardsDetail: MutableLiveData<UserPowerRewards?> = MutableLiveData()
    /**
     * Set once by getFirebaseToken and read by fetchTimeParticipation, which returns early while
     * it is null.
     */
    @JvmField val userToken = ObservableField<String?>()
    @JvmField val userFoundByPhone: MutableLiveData<User?> = MutableLiveData()
    /**
     * Receives an existing account match, tagged with the field it was found by; newSocialUser
     * receives sign-ins that matched no account.
     */
    @JvmField val socialUsers: MutableLiveData<SocialUser?> = MutableLiveData()
    @JvmField val isUserFound = MutableLiveData<Boolean?>()
    @JvmField val newSocialUser: MutableLiveData<SocialUser?> = MutableLiveData()
    @JvmField val whitePaperUrl: MutableLiveData<String?> = MutableLiveData()
    @JvmField val termsUrl: MutableLiveData<String?> = MutableLiveData()
    @JvmField val isGlobalBoard: ObservableField<Boolean?> = ObservableField(false)
    /**
     * A plain ArrayList, so changes to it notify no observer.
     */
    @JvmField val userPowerList = ArrayList<UserPowerRewards>()
    @JvmField val leadersLoaded: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val rankResponse: ObservableField<RankResponse?> = ObservableField()
    @JvmField val isReferralCodeValid: MutableLiveData<Boolean?> = MutableLiveData()
    @JvmField val userReferral: ObservableField<UserReferral?> = ObservableField()
    @JvmField val powerPoints: MutableLiveData<Int?> = MutableLiveData()
    @JvmField val contact: ObservableField<Contact?> = ObservableField()
    @JvmField val appConfigs = ObservableArrayList<AppConfig>()
    @JvmField val miningStages: MutableLiveData<ArrayList<MiningStage>> = MutableLiveData()
    @JvmField val isUserNameTaken: MutableLiveData<Boolean?> = MutableLiveData()
    @JvmField val timeParticipation: MutableLiveData<TimeParticipation?> = MutableLiveData()
    /**
     * Starts at "0" so bound views show a number before any balance is loaded.
     */
    @JvmField val powerBalance: ObservableField<String?> = ObservableField("0")
    @JvmField val userParticipations: ObservableArrayList<UserParticipation?> = ObservableArrayList()
    @JvmField var quizSubmitResult: MutableLiveData<Boolean>? = null

    // Clears the header when no title is given
    fun setHeader(
        title: String? = null,
        showBack: Boolean = false,
        showIcon: Boolean = false,
        iconRes: Int = R.drawable.ic_white_paper
    ) {
        // Passes showBack together with its negation, and -1 as the icon when showIcon is false,
        // so the header never carries the default icon unless asked.
        headerSpec.set(title?.let { HeaderSpec(it, !showBack, showBack, if (showIcon) iconRes else -1) })
    }

    fun submitUserPowerRewards(model: UserPowerRewards, showResult: Boolean = true) {
        // The id is assigned before the coroutine starts, so the model passed in keeps it and
        // later submits of the same object overwrite the same document.
        if (model.id.isNullOrEmpty()) {
            model.id = getCollectionPath("userPowerAndRewards")
        }
        viewModelScope.launch(exceptionHandler) {
            // With showResult false the write runs without turning on the loading state.
            isProcessing.value = showResult
            val task = getDocumentReference("userPowerAndRewards", model.id!!)?.set(model)
            // set replaces the whole document with the model; RewardsUpdateListener handles the
            // result and receives showResult and the model.
            task?.addOnCompleteListener(RewardsUpdateListener(this@MainViewModel, showResult, model))
        }
    }

    fun addUserReferralCode(referralCode: String?, postUser: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // This id serves both as the new document's id and, when no code is given, as the
            // source of the code's first six characters.
            val id = getCollectionPath("referrals")
            val userReferral = UserReferral()
            // Codes are 10 characters long, filled up with the start of the user id
            userReferral.referralCode = referralCode?.let {
                if (it.length == 10) {
                    it.uppercase(Locale.ROOT)
                } else {
                    // Example: "abc" gives uidLength 7, so the code is "ABC" plus the first 7
                    // characters of the user id, 10 in total. A code longer than 10 gets 0 here
                    // and is kept whole, only upper-cased.
                    val uidLength = (10 - it.length).coerceAtLeast(0)
                    (it + (getCurrentUserId()?.substring(0, uidLength) ?: "")).uppercase(Locale.ROOT)
                }
            } ?: (id.substring(0, 6) + (getCurrentUserId()?.substring(0, 4) ?: "")).uppercase(Locale.ROOT)
            userReferral.uid = getCurrentUserId()
            userReferral.createdAt = System.currentTimeMillis()
            // The write is not awaited, so the user below is updated before Firestore confirms it.
            getDocumentReference("referrals", id)?.set(userReferral)
            if (postUser) {
                // Assigning the same object back to user.value is what notifies observers of the
                // new referral.
                val user = this@MainViewModel.user.value
                with(user) {
                    this?.referral = userReferral
                }
                this@MainViewModel.user.value = user
            } else {
                // Here the referral is attached to the current user object in place and user.value
                // is not reassigned, so observers are not notified.
                val user = this@MainViewModel.user.value
                with(user) {
                    this?.referral = userReferral
                }
            }

        }
    }

    fun checkIfEmailExist(
        context: Context,
        userDetail: User
    ) {
        viewModelScope.launch(exceptionHandler) {
            isProcessing.value = true
            // An email match takes priority: the phone lookup and the save run only when no
            // account uses this email.
            queryOneFilter(
                "users",
                "email",
                userDetail.email!!)?.let { snapshot ->
                if (snapshot.documents.isNotEmpty()) {
                    isProcessing.value = false
                    // Each matching document is posted in turn, so when several match, the last
                    // one is what socialUsers ends up holding.
                    for (doc in snapshot.documentChanges) {
                        val user = doc.document.toObject(User::class.java)
                        val socialUser = SocialUser()
                        socialUser.userDetail = user
                        socialUser.type = "email"
                        socialUsers.value = socialUser
                    }

                } else {
                    // A phone match posts that account instead; only when neither email nor phone
                    // matches does SaveNewUser store the new user.
                    if (!checkUserWithPhone(userDetail.phoneCode!!, userDetail.phone!!)) {
                        viewModelScope.launch(exceptionHandler) {
                            updateUserData(userDetail, context)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when an account with both the same phone and phoneCode exists, after
     * posting it to socialUsers with type "phone"; a null snapshot counts as no match.
     */
    private suspend fun checkUserWithPhone(
        phoneCode: String,
        phone: String
    ): Boolean {
        queryTwoFilters(
            "users",
            "phone",
            phone,
            "phoneCode",
            phoneCode
        )?.let { querySnapshot ->
            if (querySnapshot.documents.isNotEmpty()) {
                isProcessing.value = false
                for (doc in querySnapshot.documentChanges) {
                    val user = doc.document.toObject(User::class.java)
                    val socialUser = SocialUser()
                    socialUser.userDetail = user
                    socialUser.type = "phone"
                    socialUsers.value = socialUser
                }
                return true
            }
        }
        return false
    }

    fun fetchTimeParticipation() {
        viewModelScope.launch(exceptionHandler) {
            isProcessing.value = true
            val token = userToken.get()
            // Without a token the request is skipped and the loading state is cleared, so
            // getFirebaseToken must have completed first.
            if (token == null) {
                isProcessing.value = false
                return@launch
            }
            val networkInstance = NetworkManager.getInstance(token)
            val response = networkInstance.apiService.fetchTimeAndParticipation(
                getCurrentUserId()!!
            )

            // A null response leaves the previous timeParticipation value in place.
            response?.let {
                timeParticipation.value = it
            }

            isProcessing.value = false

        }
    }

    fun firebaseAuthWithGoogle(context: BaseActivity, idToken: String) {
        viewModelScope.launch(exceptionHandler) {
            signInWithGoogle(context, idToken)
        }
    }

    /**
     * The arguments are in reverse order, so this call resolves to another firebaseAuthWithGoogle
     * overload that takes the token first, not to the public method above, and does not recurse.
     */
    private suspend fun signInWithGoogle(activity: BaseActivity, idToken: String) {
        firebaseAuthWithGoogle(idToken, activity)
    }

    fun startPhoneNumberVerification(
        activity: BaseActivity,
        phoneNumber: String,
        token: PhoneAuthProvider.ForceResendingToken?
    ) {
        viewModelScope.launch(exceptionHandler) {
            isProcessing.value = true

            val callbacks = PhoneVerificationCallback(this@MainViewModel, activity)

            // Codes time out after 60 seconds; a resend token from an earlier attempt is attached
            // only when given, which lets the same number request a new code.
            val builder = PhoneAuthOptions.newBuilder(auth!!)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(callbacks)
            token?.let { builder.setForceResendingToken(it) }

            PhoneAuthProvider.verifyPhoneNumber(builder.build())
        }
    }

    /**
     * Uses the auth instance of the model passed in rather than this one's, and hands that model
     * to PhoneSignInCompleteListener.
     */
    fun signInWithPhoneCredential(
        model: MainViewModel,
        activity: BaseActivity,
        credential: PhoneAuthCredential
    ) {
        // The listener is registered against the activity, so Play services drops it when that
        // activity stops.
        model.auth?.signInWithCredential(credential)
            ?.addOnCompleteListener(activity, PhoneSignInCompleteListener(model, activity))
    }

    fun getAppConfig(configType: String) {
        viewModelScope.launch(exceptionHandler) {
            queryOneFilter(
                "appConfig",
                "type",
                configType
            )?.let { snapshot ->
                for (document in snapshot.documentChanges) {
                    val config = document.document.toObject(AppConfig::class.java)
                    if (configType == "inviteRefereeIncrement") {
                        refereeIncrementConfig = config
                    } else if (configType == "inviteReferrerIncrement") {
                        referrerIncrementConfig = config
                    }
                }
            }
        }
    }

    private suspend fun updateUserData(userDetail: User, context: Context) {
        SaveNewUser(this, userDetail, context)()
    }

    /**
     * Searches only the configs already held in appConfigs; returns null when the list is empty or
     * no entry has this type.
     */
    fun findAppConfigByType(type: String): AppConfig? {
        if (appConfigs.isNotEmpty()) {
            return appConfigs.firstOrNull { it.type == type }
        }
        return null
    }

    fun getFirebaseToken() {
        viewModelScope.launch(exceptionHandler) {
            // Runs only while no token is held, so after the first success this method never
            // fetches again.
            if (userToken.get() == null) {
                // getIdToken(true) forces a refresh from Firebase instead of returning a cached
                // token.
                val token = auth?.currentUser?.getIdToken(true)?.await()?.token
                if (token != null) {
                    userToken.set(token)
                }
            }
        }
    }

    fun getSocialUserDetail(sUser: SocialUser) {
        viewModelScope.launch(exceptionHandler) {
            isProcessing.value = true
            // Facebook accounts are looked up by socialId, every other type by email; the matching
            // id must be non-null or !! throws.
            queryOneFilter(
                "users",
                if (sUser.type == "facebook") {
                    "socialId"
                } else {
                    "email"
                },
                if (sUser.type == "facebook") {
                    sUser.socialId!!
                } else {
                    sUser.email!!
                }
            )?.let { snapshot ->
                if (snapshot.documentChanges.size == 0) {
                    newSocialUser.value = sUser
                } else {
                    snapshot.documentChanges.forEach { doc ->
                        val user = doc.document.toObject(User::class.java)
                        sUser.userDetail = user
                        socialUsers.value = sUser
                    }
                }
            } ?: run { newSocialUser.value = sUser }
        }
    }

    fun getUserDetails() {
        // Without a signed-in user nothing is loaded and only the loading state is cleared.
        val uid = getCurrentUserId()
        uid?.let { value ->
            viewModelScope.launch(exceptionHandler) {
                getDocumentReference("users", value)?.get()?.await()?.toObject(User::class.java)?.let { user ->
                    user.id?.let { id ->
                        queryOneFilter(
                            "referrals",
                            "uid",
                            id
                        )?.let { snapshot ->
                            if (snapshot.documentChanges.isEmpty()) {
                                // A user with no referral document gets a code built from
                                // userName; addUserReferralCode then attaches it to the current
                                // user.value and posts that.
                                addUserReferralCode(user.userName, true)
                            } else {
                                snapshot.documentChanges.forEach { doc ->
                                    user.referral = doc.document.toObject(UserReferral::class.java)
                                    this@MainViewModel.user.value = user
                                }
                            }
                        } ?: run { this@MainViewModel.user.value = user }
                    } ?: run { this@MainViewModel.user.value = user }
                } ?: run { this@MainViewModel.user.value = null }
                // Cleared after the lookups inside the coroutine, not when the launch returns.
                isProcessing.value = false
            }
        } ?: run { isProcessing.value = false }
    }

    fun getUserPowerRewards(userID: String) {
        viewModelScope.launch(exceptionHandler) {
            isProcessing.value = true
            // The query result, and clearing isProcessing, are handled by
            // UserPowerRewardsListener.
            getCollectionReference("userPowerAndRewards")?.whereEqualTo("uid", userID)
                ?.get()?.addOnCompleteListener(UserPowerRewardsListener(this@MainViewModel))
        }
    }

    fun getUserReferrals() {
        viewModelScope.launch(exceptionHandler) {
            isProcessing.value = true
            queryOneFilter(
                "referrals",
                "uid",
                getCurrentUserId()!!
            )?.let { snapshot ->
                snapshot.documentChanges.forEach { doc ->
                    val referrals = doc.document.toObject(UserReferral::class.java)
                    referrals.id = doc.document.id
                    // The list is cleared for each referral document, so with several documents
                    // only the last one's referrals remain.
                    referrals.referrals.let {
                        this@MainViewModel.referrals.clear()
                        it.forEach { referral ->
                            referral.userDetail = getDocumentReference("users", referral.uid!!)?.get()?.await()
                                ?.toObject(User::class.java)
                            this@MainViewModel.referrals.add(referral)
                        }
                    }
                    // userReferral holds the document whose referrals were loaded, with its
                    // Firestore id copied in.
                    userReferral.set(referrals)
                    isProcessing.value = false
                }
            }
            // Cleared also when no referral document exists.
            isProcessing.value = false
        }
    }

    fun handleException(context: Context, exception: Exception?) {
        Log.e("AppIntroViewModel", "Error: $exception")
        // Network failures show a fixed connectivity message; other exceptions show their
        // localized message, and a null exception or message shows nothing.
        if (exception is FirebaseNetworkException) {
            val message = context.getString(R.string.check_internet_connectivity)
            showToast(context, message)
        } else {
            exception?.localizedMessage?.let { showToast(context, it) }
        }
    }

    fun incrementUserPower(userId: String, increaseBy: Int?, showResult: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // Each power document of the user is updated; when none exists, nothing is written.
            queryOneFilter(
                "userPowerAndRewards",
                "uid",
                userId
            )?.let { snapshot ->
                snapshot.documentChanges.forEach { doc ->
                    val userPowerRewards = doc.document.toObject(UserPowerRewards::class.java)
                    // A null increase adds 0, so the document is still rewritten with a new
                    // modifiedAt.
                    userPowerRewards.power += increaseBy ?: 0
                    userPowerRewards.modifiedAt = System.currentTimeMillis()
                    // A blank country code is filled from the current user's phoneCode, which may
                    // itself be null.
                    if (userPowerRewards.countryCode.isNullOrBlank()) {
                        userPowerRewards.countryCode = user.value?.phoneCode
                    }
                    // showResult is passed on, so a silent increment shows no loading or result.
                    submitUserPowerRewards(userPowerRewards, showResult)
                    // Only silent increments publish the new total here; with showResult true the
                    // model is handed to RewardsUpdateListener instead.
                    if (!showResult) {
                        powerPoints.value = userPowerRewards.power
                    }
                }
            }
        }
    }

}
