/*
 * Counts down the given duration in one-second steps, handing each tick to MiningCountdownTick on
 * the UI thread, skipped when the fragment has no activity.
 */
package app.listeners

import android.os.CountDownTimer
import com.syrevik.fragment.MiningHistoryFragment
import com.syrevik.model.fetchMiningHistory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MiningHistoryCountdownTimer(
    private val fragment: MiningHistoryFragment,
    private val totalMillis: Long,
    duration: Long
) : CountDownTimer(duration, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.activity?.runOnUiThread(
            MiningCountdownTick(
                totalMillis,
                millisUntilFinished,
                this,
                fragment
            )
        )
    }

    override fun onFinish() {
        cancel()
        // The refetch runs in the view model's scope and handler, so it ends with the view model,
        // not the fragment.
        fragment.viewModel.viewModelScope.launch(fragment.viewModel.exceptionHandler) {
            fragment.viewModel.fetchMiningHistory()
        }
    }
}
