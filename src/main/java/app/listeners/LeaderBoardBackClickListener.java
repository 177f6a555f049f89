/*
 * Makes a leaderboard back button act like a system back press on the hosting activity.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.syrevik.fragment.LeaderBoardFragment;

public final class LeaderBoardBackClickListener implements View.OnClickListener {
    public final LeaderBoardFragment fragment;

    public LeaderBoardBackClickListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        // A detached fragment returns no activity, so the click then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
