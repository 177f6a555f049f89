/*
 * One tick of the mining-history countdown, built with two timestamps and the timer that owns it.
 * It splits the span between them into hours, minutes and seconds. While time remains it shows
 * them as HH:MM:SS in timeRemain. Once all three reach zero it cancels the timer and asks the view
 * model to fetch participation time again.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.syrevik.fragment.MiningHistoryFragment;
import com.syrevik.model.MainViewModel;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class MiningCountdownTick implements Runnable {
    public final long startMillis;
    public final long endMillis;
    public final MiningHistoryCountdownTimer timer;
    public final MiningHistoryFragment fragment;

    public MiningCountdownTick(long startMillis, long endMillis, MiningHistoryCountdownTimer timer, MiningHistoryFragment fragment) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.timer = timer;
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        long startMillis =this.startMillis;
        long endMillis =this.endMillis;
        CountDownTimer this$0 = this.timer;
        MiningHistoryFragment this$1 = this.fragment;

        // Sub-second parts are dropped. For example, 3725000 ms gives 3725 s, shown as 01:02:05,
        // and 999 ms gives 0 s, which finishes. Hours are not capped at 24.
        long secondsLeft = TimeUnit.MILLISECONDS.toSeconds(endMillis - startMillis);
        long seconds = secondsLeft % 60;
        long hours = secondsLeft / 3600;
        long minutes = secondsLeft / 60 % 60;
        // A negative span (end before start) gives negative parts, for example -5 s gives seconds
        // -5. Clamping them to zero makes it count as finished.
        if (seconds < 0L) {
            seconds = 0L;
        }
        if (hours < 0L) {
            hours = 0L;
        }
        if (minutes < 0L) {
            minutes = 0L;
        }

        if (seconds <= 0L && hours == 0L && minutes == 0L) {
            this$0.cancel();
            MainViewModel viewModel = this$1.viewModel;
            viewModel.fetchTimeParticipation();
        } else {
            String str = String.format(
                    "%02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)
            );
            this$1.binding.timeRemain.setText(str);
        }
    }
}
