/*
 * Counts down the given duration in one-second steps, running each tick as a CountdownTickRunnable
 * on the activity's UI thread. Every tick gets the same elapsedRef, so the counter persists across
 * ticks; a detached fragment has a null activity and its ticks are skipped.
 */
package app.listeners

import android.os.CountDownTimer
import com.syrevik.fragment.HomeFragment
import kotlin.jvm.internal.Ref

class HomeCountdownTimer(
    private val fragment: HomeFragment,
    private val totalMillis: Long,
    private val elapsedRef: Ref.LongRef,
    private val startOffset: Long,
    private val duration: Long
) : CountDownTimer(duration, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.activity?.runOnUiThread(
            CountdownTickRunnable(
                totalMillis,
                millisUntilFinished,
                this,
                fragment,
                elapsedRef,
                startOffset,
                duration
            )
        )
    }

    override fun onFinish() {
        cancel()
        fragment.reloadParticipation()
    }
}
