package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.syrevik.fragment.QuizWorldFragment;

/**
 * Back button click listener that call back pressed when user
 * press back button from the top of the screen
 */
public final class QuizWorldBackClickListener implements View.OnClickListener
{
    public final QuizWorldFragment fragment;

    public QuizWorldBackClickListener(final QuizWorldFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        ComponentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached. In that case the tap does
        // nothing instead of throwing.
        if(activity != null)
            activity.onBackPressed();
    }
}
