/*
 * Reacts to each participation update for the home screen. It stores the data on the fragment and
 * switches between the participated and not-participated layouts. Then, unless the activity
 * handles a referral destination, it schedules the showcase, toggles confetti, sets the day
 * progress bar and restarts the countdown timer. A null update skips all of this but still clears
 * the view model's processing flag.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import com.syrevik.activity.MainActivity
import com.syrevik.data.api.response.TimeParticipation
import com.syrevik.fragment.HomeFragment
import kotlin.jvm.internal.Ref

class ParticipationObserver(
    private val homeFragment: HomeFragment,
) : Observer<TimeParticipation?> {
    override fun onChanged(participation: TimeParticipation?) {
        participation?.run {
            homeFragment.participationData = participation
            if (participation.userParticipated) {
                homeFragment.binding.clRoot.visibility = View.GONE
                homeFragment.binding.ivIcon.visibility = View.VISIBLE
                homeFragment.binding.cardTop.visibility = View.VISIBLE
            } else {
                homeFragment.binding.clRoot.visibility = View.VISIBLE
                homeFragment.binding.ivIcon.visibility = View.GONE
                homeFragment.binding.cardTop.visibility = View.GONE
            }

            homeFragment.updateBoostButton()

            // Returning here skips the showcase, confetti, progress bar and timer, but the
            // processing flag is still cleared because that line sits outside run.
            val isReferral = (homeFragment.context as MainActivity).handleReferralDestination()
            if (isReferral) {
                return@run
            }
            Handler(Looper.getMainLooper()).postDelayed(
                HomeShowCaseRunnable(homeFragment),
                800L // Delay in milliseconds
            )
            if (participation.userParticipated) {
                homeFragment.startConfetti()
            } else {
                (homeFragment.context as MainActivity).stopConfetti()
            }

            // The bar runs on a 0 to 100 scale, so calculateProgress's result is read against 100
            // and truncated by toInt.
            homeFragment.binding.progress.max = 100
            homeFragment.binding.progress.secondaryProgress = 100

            homeFragment.binding.progress.progress = homeFragment.calculateProgress(
                participation.startOfTheDayMillis,
                participation.endOfTheDayMillis,
                participation.currentTimeMillis
            ).toInt()

            val currentTimeRef = Ref.LongRef()
            currentTimeRef.element = participation.currentTimeMillis
            // The old timer is cancelled before being replaced, so repeated updates do not leave
            // two countdowns driving the same fragment.
            homeFragment.timer?.cancel()
            homeFragment.timer = HomeCountdownTimer(
                homeFragment,
                participation.currentTimeMillis,
                currentTimeRef,
                participation.startOfTheDayMillis,
                participation.endOfTheDayMillis
            )
            homeFragment.timer?.start()
        }
        homeFragment.viewModel.isProcessing.value = false

    }

}
