/*
 * Hosts the app's navigation graph inside a drawer layout and connects MainViewModel's LiveData to
 * whichever fragment is currently on top. onCreate builds the drawer menu by pairing a fixed icon
 * array with the menu_label strings by index. It then runs a guarded one-time ads setup,
 * configures Firestore on the view model and attaches observer objects that each receive this
 * activity. Shared fields such as miningStages, userPowerRewards and nextStage are read by
 * updateHomePower, updateUserProfileStages and showCongratulationDialog, which write straight into
 * the foreground fragment's binding. Destinations opened here by id go through navigateTo with one
 * set of slide animations, and a "destination" intent extra can defer a jump to the referral
 * screen.
 */
package com.syrevik.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.AdInitializer
import app.callbacks.BaseActivity
import app.callbacks.EmptyAdListener
import app.callbacks.FragmentNavObserver
import app.callbacks.GoogleSignInResultHandler
import app.callbacks.IncreasePowerObserver
import app.callbacks.ProgressVisibilityObserver
import app.callbacks.RewardsObserver
import app.callbacks.ShowcaseResultHandler
import app.callbacks.StageListObserver
import app.callbacks.StagePowerObserver
import app.callbacks.UserObserver
import app.databinding.MainBinding
import app.main.listener.ApiViewModel
import app.ui.dialog.badgeDrawables
import app.ui.dialog.setGenericFlag
import app.ui.listeners.ViewActionListener
import com.github.jinatonic.confetti.ConfettiManager
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.internal.ads.f_2
import com.google.android.gms.internal.ads.ca
import com.google.android.gms.internal.ads.ma2
import com.google.android.gms.internal.ads.sc2
import com.google.android.gms.internal.ads.sl
import com.google.android.gms.internal.ads.u
import com.google.android.gms.internal.ads.uc2
import com.google.android.gms.internal.ads.vc2
import com.google.android.gms.internal.ads.x9
import com.google.android.gms.internal.ads.xc2
import com.google.android.gms.internal.ads.yg
import com.syrevik.data.MenuItem
import com.syrevik.data.MiningStage
import com.syrevik.data.userPower.UserPowerRewards
import com.syrevik.dialog.CongratulationDialog
import com.syrevik.fragment.AppIntroFragment
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.HomeFragment
import com.syrevik.fragment.InviteFriendsFragment
import com.syrevik.fragment.LoginFragment
import com.syrevik.fragment.QuizFragment
import com.syrevik.fragment.ReferralFragment
import com.syrevik.fragment.TeamFragment
import com.syrevik.fragment.TermConditionFragment
import com.syrevik.fragment.UpdateProfileFragment
import com.syrevik.fragment.UserProfileFragment
import com.syrevik.fragment.WhitePaperFragment
import com.syrevik.model.FirestoreSettingsConfigurer
import com.syrevik.model.MainViewModel
import com.syrevik.model.getMiningStages
import com.fortunetokenapp.R
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so the layout can bind this activity as its click listener for
 * the menu, connect and back views handled in onClick.
 */
class MainActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: MainBinding
    lateinit var viewModel: MainViewModel
    /**
     * Read by updateHomePower; while it is null the home title and subtitle both show "0".
     */
    @JvmField
    var userPowerRewards: UserPowerRewards? = null

    var googleSignInClient: GoogleSignInClient? = null
    /**
     * showCongratulationDialog does nothing while this is null; otherwise it is passed to
     * CongratulationDialog.
     */
    @JvmField
    var nextStage: MiningStage? = null
    /**
     * Paired with BaseActivity.storagePermissionRequested: the dialog after a storage permission
     * result appears only when both are true, and both are then cleared.
     */
    @JvmField
    var pendingStorageAction = false

    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var boostRewardedAd: com.google.android.gms.ads.rewarded.RewardedAd? = null
    /**
     * showQuizRewardedAd shows this ad when present and otherwise falls back to resetting the quiz
     * screen.
     */
    @JvmField
    var quizRewardedAd: yg? = null

    /**
     * Empty means no pending destination; filled from the intent extra and consumed only by
     * handleReferralDestination.
     */
    var pendingDestination = ""
    @JvmField
    val miningStages = arrayListOf<MiningStage>()
    /**
     * Built once in onCreate; each item's index is the position that menuClickListener switches
     * on.
     */
    val menuItems = arrayListOf<MenuItem>()
    /**
     * May hold null entries; stopConfetti terminates the non-null ones and empties the list.
     */
    val confettiManagers = arrayListOf<ConfettiManager?>()
    var confettiRunning = false

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    var googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleSignInResultHandler(this))
    var showcaseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShowcaseResultHandler(this))
    @JvmField
    var refreshHome = true

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * With an ad loaded, the ad's own callback gets EmptyAdListener and is handed over through
     * rewardedAd.a together with a wrapped reference to this activity; a RemoteException is
     * logged, not thrown.
     */
    fun showQuizRewardedAd() {
        val rewardedAd = this.quizRewardedAd
        if (rewardedAd != null) {
            val rewardCallback = rewardedAd.c_4
            rewardCallback.b = EmptyAdListener.INSTANCE
            try {
                rewardedAd.a.J2(rewardCallback)
                rewardedAd.a.W3(ObjectWrapper.wrap(this))
            } catch (e: RemoteException) {
                f_2.A2("#007 Could not call remote method.", e)
            }
        } else {
            val f = getForegroundFragment()
            // The flag is cleared before updateState(true), so the reset happens once even if this
            // method is called again without an ad.
            if (QuizFragment.shouldReset && f is QuizFragment) {
                QuizFragment.shouldReset = false
                f.updateState(true)
            }
        }
    }

    fun signOutOfGoogle() {
        googleSignInClient?.signOut()
    }

    fun stopConfetti() {
        // filterNotNull works on a copy, so terminating every manager finishes before the list is
        // cleared.
        confettiManagers.filterNotNull().forEach { it.terminate() }
        confettiRunning = false
        confettiManagers.clear()
    }

    override fun onBackPressed() {
        val fragment = getForegroundFragment()
        // On these screens back closes the whole task with finishAffinity instead of returning to
        // an earlier destination such as login.
        if (fragment is LoginFragment || fragment is AppIntroFragment || fragment is WhitePaperFragment || fragment is UpdateProfileFragment || fragment is HomeFragment) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llMenu -> openDrawer()
            R.id.clConnect -> {
                closeDrawer()
                navigateTo(R.id.contact)
            }
            R.id.imBack -> {
                val fragment = getForegroundFragment()
                // Calling super bypasses this class's finishAffinity rule, so on
                // WhitePaperFragment the header back button takes the inherited back behaviour
                // while the system back button closes the task. On any other fragment the button
                // is ignored.
                if (fragment is WhitePaperFragment || fragment is TeamFragment || fragment is TermConditionFragment || fragment is ReferralFragment || fragment is InviteFriendsFragment) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The order must match the menu_label array, and the array may not have more entries than
        // this one, or menuIcons[position] goes out of bounds.
        val menuIcons = intArrayOf(
            R.drawable.ic_menu_profile,
            R.drawable.ic_menu_referrals,
            R.drawable.ic_mining_history,
            R.drawable.ic_menu_quiz,
            R.drawable.ic_menu_leaderboard,
            R.drawable.ic_menu_timeline,
            R.drawable.ic_menu_white_paper,
            R.drawable.ic_menu_terms,
            R.drawable.ic_menu_team,
            R.drawable.ic_menu_contact
        )
        val captions = resources.getStringArray(R.array.menu_label)
        (0..captions.size - 1).forEach { position ->
            val menuItem = MenuItem()
            menuItem.index = position
            menuItem.icon = menuIcons[position]
            menuItem.name = captions[position]
            menuItems.add(menuItem)
        }
        binding.setAdapter(menuClickListener)
        binding.setMenuItems(menuItems)
        val initializerCallback = AdInitializer(this)
        val mobileAdsSettings = sc2.c()
        // The block runs only while mobileAdsSettings.d is false, and d is set inside the lock, so
        // a later pass finds it true and skips the whole setup.
        synchronized(mobileAdsSettings.b) {
            if (!mobileAdsSettings.d) {
                try {
                    if (x9.a == null) {
                        x9.a = x9()
                    }
                    x9.a.b(this, null)
                    mobileAdsSettings.b(this)
                    mobileAdsSettings.d = true
                    val id = mobileAdsSettings.a(initializerCallback, null)
                    mobileAdsSettings.c_4.H3(id)
                    mobileAdsSettings.c_4.Q3(ca())
                    mobileAdsSettings.c_4.T()
                    val callback = vc2(mobileAdsSettings, this)
                    mobileAdsSettings.c_4.p6(null, ObjectWrapper.wrap(callback))
                    u.a(this)
                    // When this condition holds, a warning is logged and initializerCallback,
                    // already handed to the setup above, is posted again through uc2.
                    if (!ma2.a.g.a(u.r2) && !mobileAdsSettings.a().endsWith("0")) {
                        f_2.Q2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        mobileAdsSettings.g = xc2(mobileAdsSettings)
                        sl.a.post(uc2(mobileAdsSettings, initializerCallback))
                    }
                } catch (e: RemoteException) {
                    f_2.l2("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        FirebaseFirestore.setLoggingEnabled(true)
        viewModel.auth = FirebaseAuth.getInstance()
        viewModel.firestore = FirebaseFirestore.getInstance()
        // Firestore accepts settings only before the instance is first used, so the configured
        // settings are applied before getFirebaseToken or any observer can touch it.
        val settingsBuilder = FirebaseFirestoreSettings.Builder()
        FirestoreSettingsConfigurer.invoke(settingsBuilder)
        val firestoreSettings = settingsBuilder.build()
        viewModel.firestore?.setFirestoreSettings(firestoreSettings)
        viewModel.getFirebaseToken()
        val apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        // On a cold start the destination is only recorded here; onNewIntent both records and acts
        // on it.
        setDestinationFromIntent(intent)
        binding.setViewModel(viewModel)
        binding.setClickListener(this)
        // Each observer is given this activity so it can call the update methods below when its
        // LiveData changes.
        viewModel.isProcessing.observe(this, ProgressVisibilityObserver(this))
        viewModel.loggedOut.observe(this, FragmentNavObserver(this))
        viewModel.user.observe(this, UserObserver(this))
        viewModel.showIncreasePowerDialog.observe(this, IncreasePowerObserver(this))
        viewModel.miningStages.observe(this, StageListObserver(this))
        viewModel.userPowerRewards.observe(this, RewardsObserver(this))
        viewModel.powerPoints.observe(this, StagePowerObserver(this))
        // Locked closed stops swipe gestures from opening the drawer, while openDrawer from the
        // menu button can still open it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setDestinationFromIntent(intent)
        handleReferralDestination()
    }

    override fun onPause() {
        super.onPause()
        // The confetti is stopped whenever the activity leaves the foreground, and
        // confettiRunning is reset.
        stopConfetti()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                when {
                    // An interrupted request returns fewer results than permissions, and nothing
                    // is decided.
                    grantResults.size < 2 -> Unit
                    // grantResults follows the order of the requested permissions, so this assumes
                    // read storage was requested before write storage.
                    grantResults[0] != PackageManager.PERMISSION_GRANTED -> setGenericFlag(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    grantResults[1] != PackageManager.PERMISSION_GRANTED -> setGenericFlag(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // Reached only when both permissions are granted; the dialog is then shown
                    // once and both flags are cleared.
                    BaseActivity.storagePermissionRequested && pendingStorageAction -> {
                        BaseActivity.storagePermissionRequested = false
                        pendingStorageAction = false
                        showCongratulationDialog()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val fragment = getForegroundFragment()
        if (fragment is HomeFragment) {
            // refreshHome chooses between reloading the user and only restarting the home
            // animation and, from fresh server times, the countdown stopped in onPause.
            if (refreshHome) {
                fragment.reloadUserPowerRewards()
            } else {
                fragment.startConfetti()
                fragment.reloadParticipation()
            }
        }
    }

    fun handleReferralDestination(): Boolean {
        // Only the value "referrals" is consumed: for example, an extra "referrals" navigates and
        // clears the field, while any other value stays pending and false is returned. The return
        // value tells the caller whether a navigation was started.
        if (pendingDestination.isNotEmpty() && pendingDestination == "referrals") {
            pendingDestination = ""
            navigateTo(R.id.referral)
            return true
        }
        return false
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun getForegroundFragment(): Fragment? {
        // The NavHostFragment's child manager holds the current destination, which is read as the
        // first fragment; if the host is not found, null is returned.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.get(0)
    }

    fun setDestinationFromIntent(intent: Intent?) {
        intent?.let {
            // Without the extra the previous value is kept; an extra whose value is null becomes
            // the empty string.
            if (it.hasExtra("destination")) {
                pendingDestination = it.getStringExtra("destination") ?: ""
            }
        }
    }

    fun loadMiningStages() {
        // An empty cache launches a fetch in viewModelScope under the view model's
        // exceptionHandler; a non-empty cache is rendered at once.
        if (miningStages.isEmpty()) {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.getMiningStages()
            }
        } else {
            updateUserProfileStages()
        }
    }

    fun updateUserProfileStages() {
        val fragment = getForegroundFragment()
        if (fragment is UserProfileFragment) {
            fragment.miningStages.clear()
            fragment.miningStages.addAll(miningStages)

            // Current stage is the one matching the user's stage id
            var currentStage: MiningStage? = null
            // If several stages share the user's id, the last match wins. badgeDrawables is
            // indexed like the stage list, so it needs at least as many entries.
            for (index in 0 until fragment.miningStages.size) {
                if (fragment.miningStages[index].id == fragment.powerRewards?.stage) {
                    fragment.binding.levelIcon.setImageResource(badgeDrawables[index])
                    currentStage = fragment.miningStages[index]
                }
            }
            val currentStageId = currentStage?.id
            var currentIndex = -1
            for (index in 0 until fragment.miningStages.size) {
                if (fragment.miningStages[index].id == currentStageId) {
                    currentIndex = index
                }
            }
            var upcomingStage: MiningStage? = null
            // Example with five stages: a user on index 2 gets index 3 as the next stage, while a
            // user on index 4 has none and the next-rank views are hidden. If no id matches (and
            // no stage has a null id), currentIndex stays -1 and the first stage becomes the next
            // one.
            if (currentIndex < fragment.miningStages.size - 1) {
                currentIndex++
                upcomingStage = fragment.miningStages[currentIndex]
                fragment.binding.nextLevelIcon.setImageResource(badgeDrawables[currentIndex])
            }
            val boost = currentStage?.boost
            val stageName = currentStage?.name
            val requiredPower = upcomingStage?.value
            val nextBoost = upcomingStage?.boost
            fragment.binding.levelText.text = stageName
            fragment.binding.nextLevelText.text = upcomingStage?.name
            if (upcomingStage != null) {
                // Each piece is appended in order in the plain, accent or bold style, so the
                // sentence reads exactly in the order of these calls.
                val builder = SpannableStringBuilder("")
                BaseFragment.appendText(fragment.requireContext(), builder, fragment.getString(R.string.you_need))
                BaseFragment.appendAccentText(fragment.requireContext(), builder, "$requiredPower Fs/s")
                BaseFragment.appendBoldText(fragment.requireContext(), builder, fragment.getString(R.string.mining_power))
                BaseFragment.appendText(fragment.requireContext(), builder, fragment.getString(R.string.to_become_a))
                BaseFragment.appendBoldText(fragment.requireContext(), builder, upcomingStage.name!!)
                BaseFragment.appendText(fragment.requireContext(), builder, fragment.getString(R.string.and_have))
                BaseFragment.appendBoldText(fragment.requireContext(), builder, "$nextBoost% " + fragment.getString(R.string.boost))
                fragment.binding.yourNeedText.text = builder
            } else {
                fragment.binding.nextRankGroup.visibility = View.INVISIBLE
                fragment.binding.yourNeedText.visibility = View.INVISIBLE
            }
            // Built even when the user has no next stage, because it describes the current stage's
            // boost.
            val boostBuilder = SpannableStringBuilder("")
            BaseFragment.appendText(fragment.requireContext(), boostBuilder, fragment.getString(R.string.your))
            BaseFragment.appendBoldText(fragment.requireContext(), boostBuilder, fragment.getString(R.string.boost))
            BaseFragment.appendText(fragment.requireContext(), boostBuilder, fragment.getString(R.string.gives_you))
            BaseFragment.appendBoldText(fragment.requireContext(), boostBuilder, "$boost%")
            BaseFragment.appendText(fragment.requireContext(), boostBuilder, fragment.getString(R.string.more))
            BaseFragment.appendBoldText(fragment.requireContext(), boostBuilder, fragment.getString(R.string.mining_power))
            fragment.binding.yourBoostText.text = boostBuilder
        }
    }

    fun updateHomePower() {
        val fragment = getForegroundFragment()
        if (fragment is HomeFragment) {
            // power is shown through toString and powerPlusRewards with six decimals, so 12.5
            // becomes "12.500000"; String.format uses the default locale, which may print a comma
            // separator.
            userPowerRewards?.run {
                fragment.binding.run {
                    setTitle(power.toString())
                    setSubtitle(String.format("%.6f", powerPlusRewards))
                }
            } ?: fragment.binding.run {
                setTitle("0")
                setSubtitle("0")
            }
            // Here this mostly fills an empty stage cache, because its render step acts only when
            // UserProfileFragment is in front.
            loadMiningStages()
            fragment.reloadParticipation()
        }
    }

    fun showCongratulationDialog() {
        nextStage?.let {
            val ft = supportFragmentManager.beginTransaction()
            // Any dialog already shown under the same tag is removed in the same transaction, so
            // at most one congratulation dialog exists.
            var prev = supportFragmentManager.findFragmentByTag("congo_dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            // Adding the transaction to the back stack lets the back button pop it and remove the
            // dialog.
            ft.addToBackStack(null)

            val dialogFragment = CongratulationDialog(it)
            dialogFragment.show(ft, "congo_dialog")
            // Runs the show transaction now so the dialog exists at once. Its dismissal reaches
            // QuizDismissListener through the dialog's own onDismiss.
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Closes the drawer first, then picks a destination by the item's position; positions outside
     * 0 to 9 only close the drawer.
     */
    val menuClickListener = object : ViewActionListener {
        override fun onViewAction(view: View, position: Int) {
            closeDrawer()
            when (position) {
                0 -> {
                    (getForegroundFragment() as? HomeFragment)?.openProfileScreen()
                }
                1 -> {
                    navigateTo(R.id.referral)
                }
                2 -> {
                    navigateTo(R.id.miningHistory)
                }
                3 -> {
                    navigateTo(R.id.quizWorld)
                }
                4 -> {
                    navigateTo(R.id.leaderBoardFragment)
                }
                5 -> {
                    navigateTo(R.id.timelineFragment)
                }
                6 -> {
                    val bundle = Bundle()
                    // canSkip is false when the white paper is opened from the menu.
                    bundle.putBoolean("canSkip", false)
                    navigateTo(R.id.whitePaper, bundle)
                }
                7 -> {
                    navigateTo(R.id.termsConditions)
                }
                8 -> {
                    navigateTo(R.id.team)
                }
                9 -> {
                    navigateTo(R.id.contact)
                }
            }
        }
    }

    /**
     * Every destination opened here gets the same slide-in and slide-out animations, including
     * when it is later popped.
     */
    fun navigateTo(destination: Int, arguments: Bundle? = null) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(
                destination, arguments, NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build()
            )
    }
}
