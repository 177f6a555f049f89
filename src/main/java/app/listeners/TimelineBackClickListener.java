/*
 * Forwards a click on the timeline's back button to the host activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.syrevik.fragment.TimelineFragment;

/**
 *  Back button click listener that call back pressed on the timeline screen
 */
public final class TimelineBackClickListener implements View.OnClickListener
{
    public final TimelineFragment fragment;

    public TimelineBackClickListener(final TimelineFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        ComponentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached, so the click then does nothing.
        if(activity != null)
            activity.onBackPressed();
    }
}
