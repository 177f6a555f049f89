package app.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.QuizFragment;

/**
 * After any dialog closes, finishes the quiz if it is the current fragment. Otherwise it does
 * nothing.
 */
public final class QuizDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public QuizDismissListener(MainActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Fragment fragment = activity.getForegroundFragment();
        if (fragment instanceof QuizFragment) {
            ((QuizFragment) fragment).finishQuiz();
        }
    }
}
