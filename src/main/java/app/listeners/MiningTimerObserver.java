/*
 * Starts the mining-history countdown from a server time snapshot. Each non-null TimeParticipation
 * provides the current time and the end-of-day time, and a new MiningHistoryCountdownTimer counts
 * between them. null values are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.data.api.response.TimeParticipation;
import com.syrevik.fragment.MiningHistoryFragment;

public final class MiningTimerObserver implements Observer<TimeParticipation> {
    public final MiningHistoryFragment fragment;

    public MiningTimerObserver(MiningHistoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(TimeParticipation server) {
        MiningHistoryFragment this$0 = this.fragment;

        if (server != null) {
            // Both times come from the server value and not from the device clock.
            long currentTime = server.getCurrentTimeMillis();
            long endTime = server.getEndOfTheDayMillis();
            // Each non-null value replaces the fragment's timer with a new timer, after stopping
            // the one it replaces.
            if (this$0.countDownTimer != null) {
                this$0.countDownTimer.cancel();
            }
            this$0.countDownTimer = new app.listeners.MiningHistoryCountdownTimer(
                    this$0, currentTime, endTime
            );
            this$0.countDownTimer.start();
        }
    }
}
