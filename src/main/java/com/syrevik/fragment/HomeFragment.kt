/*
 * Drives the home screen around a timed participation. onAttach takes both view models from the
 * activity. onViewCreated resets state, requests app configs, participation and power rewards, and
 * wires click listeners and LiveData observers, each of which holds this fragment. Boost and
 * start-timer calls go straight through NetworkManager, and their callbacks push results into
 * homeVM, where the observers pick them up. Confetti state and managers live in MainActivity, so
 * they outlive a single view, and onDestroyView has the activity stop them.
 */
package com.syrevik.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.syrevik.model.getAppConfigs
import kotlinx.coroutines.launch
import app.databinding.MainScreenBaseBinding
import app.listeners.HomeBoostClickListener
import app.listeners.HomeBoostResultObserver
import app.listeners.HomeProfileClickListener
import app.listeners.HomeErrorObserver
import app.listeners.HomeMenuClickListener
import app.listeners.HomeMessageObserver
import app.listeners.HomeResponseObserver
import app.listeners.HomeStartClickListener
import app.listeners.ParticipationObserver
import app.listeners.StartAdClickListener
import app.network.auth.NetworkManager
import app.main.listener.ApiViewModel
import app.main.listener.BoostResponseCallback
import app.main.listener.StartMiningResponseCallback
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.Utils
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.syrevik.activity.MainActivity
import com.syrevik.data.api.request.BaseModel
import com.syrevik.data.api.response.TimeParticipation
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import com.trendyol.showcase.showcase.ShowcaseModel
import com.trendyol.showcase.ui.showcase.HighlightType
import com.trendyol.showcase.ui.showcase.ShowcaseActivity
import com.trendyol.showcase.ui.tooltip.ArrowPosition
import kotlin.math.pow
import kotlin.math.sqrt

class HomeFragment : BaseFragment() {

    /**
     * Companion fields are static. Every HomeFragment instance shares them, and they keep their
     * values across view and fragment recreation for the life of the process.
     */
    companion object {
        @JvmField
        var tutorialShown = false
        @JvmField
        var isMessageShowing = false
    }

    lateinit var homeVM: ApiViewModel
    lateinit var viewModel: MainViewModel
    lateinit var binding: MainScreenBaseBinding
    @JvmField
    var isRequestPending : Boolean = false
    @JvmField
    var participationData: TimeParticipation? = null
    @JvmField
    var throttleMessage = false
    var isBoostClicked = false
    var timer: CountDownTimer? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.let {
            viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
            homeVM = ViewModelProvider(it).get(ApiViewModel::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any participation value the shared view model still holds. postValue applies it
        // later on the main thread, not at once.
        viewModel.timeParticipation.postValue(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,container,false
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown when the screen leaves the foreground. The safe call does nothing if
        // no timer has been set.
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The icons this view rained stop with it; a recreated view starts its own.
        (context as MainActivity).stopConfetti()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared again each time a view is created, because the fragment instance and the shared
        // view model can outlive a previous view.
        viewModel.timeParticipation.postValue(null)

        viewModel.setHeader(null)

        // Resets the flag so that startConfetti can start a new sequence for this view.
        setConfettiRunning(false)

        // Launched in viewModelScope, so the call is not tied to this view. Errors go to
        // exceptionHandler.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.getAppConfigs()
        }

        // Every listener is built with this fragment, so its handler can reach the request and
        // screen methods below.
        binding.cardBottom.setOnClickListener(HomeStartClickListener(this))
        binding.llFirst.setOnClickListener(HomeMenuClickListener(this))
        binding.llSecond.setOnClickListener(HomeProfileClickListener(this))
        binding.cvLast.setOnClickListener(StartAdClickListener(this))
        binding.tvFirst.setOnClickListener(HomeBoostClickListener(this))

        reloadParticipation()
        reloadUserPowerRewards()
        viewModel.timeParticipation.observe(
            viewLifecycleOwner,
            ParticipationObserver(this@HomeFragment)
        )

        homeVM.startMiningResponse = null
        // A fresh LiveData holds no value, so the new observer is not handed the last start
        // response from an earlier view. A LiveData that already holds a value replays it to each
        // new observer.
        homeVM.startMiningResponse = MutableLiveData()
        homeVM.startMiningResponse!!.observe(
            viewLifecycleOwner,
            HomeResponseObserver(this@HomeFragment)
        )

        // boostResponse is reused rather than replaced, so this observer receives whatever value
        // it already holds.
        homeVM.boostResponse.observe(
            viewLifecycleOwner,
            HomeBoostResultObserver(this@HomeFragment)
        )

        homeVM.errorMessage = null
        // Replaced for the same reason as startMiningResponse, so an old error message is not shown
        // again.
        homeVM.errorMessage = MutableLiveData()
        homeVM.errorMessage!!.observe(
            viewLifecycleOwner,
            HomeMessageObserver(this@HomeFragment)
        )

        homeVM.errorBody.observe(
            viewLifecycleOwner,
            HomeErrorObserver(this@HomeFragment)
        )
    }

    /**
     * Returns the percentage of the interval that has elapsed, using integer division. For
     * example, start 1000, end 2000 and current 1500 give 500 * 100 / 1000 = 50. A zero or
     * negative interval gives 0. A current time before start gives a value below 0, and one after
     * end gives a value above 100.
     */
    fun calculateProgress(start: Long, end: Long, current: Long): Long {
        val totalTime = end - start
        if (totalTime <= 0) return 0

        val elapsedTime = current - start
        return (elapsedTime * 100) / totalTime
    }

    fun reloadParticipation() {
        viewModel.fetchTimeParticipation()
    }

    fun reloadUserPowerRewards()
    {
        // Rewards are requested only when there is a current user id; with none, nothing happens.
        if (viewModel.getCurrentUserId() != null)
        {
            viewModel.getUserPowerRewards(viewModel.getCurrentUserId()!!)
        }
    }

    fun openProfileScreen()
    {
        // The rewards object held by the activity is passed under the key powerRewards to the
        // profile destination.
        val bundle = Bundle().apply {
            putParcelable("powerRewards",
                (context as MainActivity).userPowerRewards
            )
        }
        navigateTo(view, R.id.action_home_to_profile, bundle)
    }

    /**
     * The flag is written on MainActivity rather than on the fragment, so it survives view
     * recreation; startConfetti checks it before starting.
     */
    fun setConfettiRunning(running: Boolean)
    {
        (context as MainActivity).confettiRunning = running
    }

    fun updateBoostButton()
    {
        // cardTop is visible only when the user has participated and has not yet taken a boost. A
        // null participationData counts as not participated.
        if (participationData?.userParticipated == true)
        {
            if(participationData?.boostTaken == true)
            {
                binding.cardTop.visibility = View.INVISIBLE
            }
            else
            {
                binding.cardTop.visibility = View.VISIBLE
            }
        }
        else
        {
            binding.cardTop.visibility = View.INVISIBLE
        }
    }

    fun startConfetti()
    {
        // At most one sequence starts at a time. The activity flag is set before the manager is
        // built, so later calls are skipped until onViewCreated clears the flag. Nothing starts
        // unless the user has participated.
        if(!(context as MainActivity).confettiRunning && participationData?.userParticipated == true)
        {
            setConfettiRunning(true)
            val managers = (context as MainActivity).confettiManagers
            // Converts 18 dp to pixels for this display, for example 36 px at density 2. The
            // drawable is then drawn into a square bitmap of that size.
            val iconSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18f,
                requireActivity().resources.displayMetrics
            ).toInt()
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_f)
            val bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable!!.setBounds(0, 0, iconSize, iconSize)
            drawable.draw(canvas)

            // Icons fall from the top centre of the container
            val width = binding.flContainer.width
            // Uses the container's measured width. If the container has not been laid out yet, the
            // width is 0 and the source sits at x 0.
            val source = ConfettiSource(width / 2, 0)
            val container = binding.flContainer
            val bitmaps = ArrayList<Bitmap>()
            bitmaps.add(bitmap)
            // The list holds one bitmap, so the random index is always 0 and every confetto uses
            // the same icon.
            val generator = ConfettoGenerator { random -> BitmapConfetto(bitmaps[random.nextInt(bitmaps.size)]) }
            val slowVelocity = resources.getDimensionPixelOffset(R.dimen.default_velocity_slow)
            val normalVelocity = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal)
            // Emit without end, two icons a second. The manager is kept in the activity's list,
            // which outlives this view.
            val runningManager = ConfettiManager(container.context, generator, source, container)
                .setVelocityX(0.0f)
                .setVelocityY(normalVelocity.toFloat(), slowVelocity.toFloat())
                .setAccelerationX(-normalVelocity.toFloat(), slowVelocity.toFloat())
                .setInitialRotation(180, 180)
                .setTargetRotationalVelocity(360.0f)
                .enableFadeOut(Utils.getDefaultAlphaInterpolator())
                .setNumInitialCount(0)
                .setEmissionDuration(ConfettiManager.INFINITE_DURATION)
                .setEmissionRate(2.0f)
                .animate()
            managers.add(runningManager)
        }
    }

    fun requestBoost()
    {
        // Without a user id no call is made; isRequestPending is reset and a snackbar reports the
        // missing user instead.
        val userId = viewModel.getCurrentUserId()
        if (userId != null) {
            val authToken = viewModel.userToken.get()
            val request = BaseModel(userId)
            // Loading is set before enqueueing. The outcome reaches homeVM through
            // BoostResponseCallback.
            homeVM.loading.value = true
            // A client is obtained for the current token and the call is enqueued asynchronously,
            // so this method returns before any response arrives.
            NetworkManager.getInstance(authToken)
                .apiService
                .boost(request)
                .enqueue(BoostResponseCallback(homeVM))
        } else {
            isRequestPending = false
            BaseFragment.showSnackbar(binding.coordinator, getString(R.string.user_not_found), false)
        }
    }

    fun requestStartTimer()
    {
        val userId = viewModel.getCurrentUserId()
        if (userId != null) {
            val authToken = viewModel.userToken.get()
            val request = BaseModel(userId)
            // Same request shape as requestBoost. The outcome reaches homeVM through
            // StartMiningResponseCallback.
            homeVM.loading.value = true
            NetworkManager.getInstance(authToken)
                .apiService
                .startTimer(request)
                .enqueue(StartMiningResponseCallback(homeVM))
        } else {
            // With no user id, only a snackbar is shown and no request is sent.
            BaseFragment.showSnackbar(binding.coordinator, getString(R.string.user_not_found), false)
        }
    }

    fun showShowcaseScreen(view: View,resultKey: String,description: String,circle: Boolean)
    {
        val backgroundColor = ContextCompat.getColor(requireContext(), android.R.color.white)
        val spotBackgroundColor = ContextCompat.getColor(requireContext(), android.R.color.black)
        val transparentColor  = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        // circle selects a round highlight; otherwise the highlight is a rectangle.
        val highlightType = if(circle) HighlightType.CIRCLE else HighlightType.RECTANGLE
        val rect = Rect()
        // The highlight rectangle is the part of the view that is visible, in screen coordinates.
        view.getGlobalVisibleRect(rect)
        val borderRect = RectF(
            rect.left.toFloat(),rect.top.toFloat(),
            rect.right.toFloat(),rect.bottom.toFloat()
        )
        // The radius is half the view's diagonal, so the circle covers the whole view. For
        // example, a 60 by 80 view gives sqrt(30² + 40²) = 50.
        val spotRadius = sqrt((view.width / 2.0).pow(2.0) + (view.height / 2.0).pow(2.0)).toFloat()
        val bundleData = ShowcaseModel(
            borderRect, spotRadius , description,
            Color.BLACK,
            backgroundColor, spotBackgroundColor, transparentColor,
            false,
            ArrowPosition.AUTO,
            highlightType,
            null,
            Color.BLACK,
            204,
            0.0f,
            false
        )

        // The model and the result key travel as extras. The result returns through the activity's
        // showcaseLauncher, not through this fragment.
        val intent = Intent(requireContext(), ShowcaseActivity::class.java).apply {
            putExtra("bundle_key", bundleData)
            putExtra("key",resultKey)
        }

        (context as MainActivity).showcaseLauncher.launch(intent,null)
    }
}
