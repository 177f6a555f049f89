/*
 * Forwards a view's touch events to a ShowcaseActivity: when getAction() equals 0, the value of
 * MotionEvent.ACTION_DOWN, it calls the activity's q with false, and it returns true for every
 * event.
 */
package app.showcase.touch;

import android.view.MotionEvent;
import android.view.View;

import com.trendyol.showcase.ui.showcase.ShowcaseActivity;

public final class ShowcaseTouchListener implements View.OnTouchListener {
    public final ShowcaseActivity activity;

    public ShowcaseTouchListener(ShowcaseActivity showcaseActivity) {
        activity = showcaseActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ShowcaseActivity showcaseActivity  = this.activity;
        // Any touch-down closes the showcase; all touch events are consumed.
        if (event.getAction() == 0) {
            showcaseActivity.q(false);
        }
        return true;
    }
}
