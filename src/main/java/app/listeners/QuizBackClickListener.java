/*
 * Makes the quiz back button act like a system back press on the hosting activity.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.syrevik.fragment.QuizFragment;

public final class QuizBackClickListener implements View.OnClickListener {
    public final QuizFragment fragment;

    public QuizBackClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        // Without an activity the fragment is detached, and the click does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
