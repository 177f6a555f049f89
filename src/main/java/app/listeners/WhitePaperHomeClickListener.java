/*
 * Navigates from the white paper screen back to home through the action_white_paper_to_home
 * action, passing no arguments.
 */
package app.listeners;

import android.view.View;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.WhitePaperFragment;
import com.fortunetokenapp.R;

public final class WhitePaperHomeClickListener implements View.OnClickListener {
    public final WhitePaperFragment fragment;

    public WhitePaperHomeClickListener(WhitePaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigate(view, R.id.action_white_paper_to_home, null);
    }
}
