/*
 * Shows one second of the home countdown on the UI thread: the span between two millisecond values
 * becomes an HH:MM:SS label, or, once nothing is left, the timer is cancelled and participation
 * reloaded. Each tick also adds 1000 to a LongRef shared by all ticks and passes it to the
 * fragment's progress calculation.
 */
package app.listeners

import com.syrevik.fragment.HomeFragment
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CountdownTickRunnable(
    private val startTime: Long,
    private val endTime: Long,
    private val timer: HomeCountdownTimer,
    private val fragment: HomeFragment,
    private val currentTimeRef: Ref.LongRef,
    private val totalMillis: Long,
    private val elapsedOffset: Long
) : Runnable {

    override fun run() {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime)
        var seconds = totalSeconds % 60
        var hours = totalSeconds / 3600
        var minutes = totalSeconds / 60 % 60
        // Negative spans clamp to zero: -5000 ms gives -5 seconds and zero hours and minutes, so
        // the finish branch below runs.
        if (seconds < 0L) {
            seconds = 0L
        }
        if (hours < 0L) {
            hours = 0L
        }
        if (minutes < 0L) {
            minutes = 0L
        }
        if (seconds <= 0L && hours == 0L && minutes == 0L) {
            timer.cancel()
            fragment.reloadParticipation()
        } else {
            val text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            fragment.binding.tvFourth.text = text
            currentTimeRef.element = abs(currentTimeRef.element + 1000)
            val progress = fragment.calculateProgress(totalMillis, elapsedOffset, currentTimeRef.element).toInt()
            if (progress > fragment.binding.progress.progress) {
                fragment.binding.progress.progress = progress
                fragment.binding.progress.animate()
            }
        }
    }
}
