/*
 * Observer that replaces the contents of the activity's miningStages list with each non-null list
 * it receives, clearing it first so no old stages remain, then calls updateUserProfileStages; a
 * null list leaves the stages unchanged.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.syrevik.activity.MainActivity;

import java.util.ArrayList;

public final class StageListObserver implements Observer {

    public final MainActivity activity;

    public StageListObserver(MainActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity activity = this.activity;
        ArrayList list = (ArrayList) value;
        if (list != null) {
            activity.miningStages.clear();
            activity.miningStages.addAll(list);
            activity.updateUserProfileStages();
        }
    }
}
