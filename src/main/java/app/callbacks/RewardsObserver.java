/*
 * Observer that stores each non-null UserPowerRewards value in the activity's userPowerRewards
 * field and then calls updateHomePower, so that refresh reads the new rewards; a null value is
 * ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.syrevik.activity.MainActivity;
import com.syrevik.data.userPower.UserPowerRewards;

public final class RewardsObserver implements Observer {

    public final MainActivity activity;

    public RewardsObserver(MainActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity activity = this.activity;
        UserPowerRewards rewards = (UserPowerRewards) value;
        if (rewards != null) {
            activity.userPowerRewards = rewards;
            activity.updateHomePower();
        }
    }
}
