/*
 * Proves that a start with nobody signed in needs only main-looper time to move on. The splash is
 * in front right after setup, and 3.5 s of idling, with no real waiting, puts the intro in front.
 */
package com.syrevik;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fortunetokenapp.R;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.AppIntroFragment;
import com.syrevik.fragment.SplashFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: MainActivity shows the splash, and after 3 s with nobody signed in the intro's first page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshStartShowsSplashThenIntro() throws Exception {
        AppStart.startBackend();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getForegroundFragment() instanceof SplashFragment);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        final Fragment intro = activity.getForegroundFragment();
        assertTrue(intro instanceof AppIntroFragment);
        // The expected text comes from the string resource, so it follows the app's resources
        // rather than a copy in the test.
        assertTrue(AppStart.visibleTexts(intro.requireView()).contains(activity.getString(R.string.mining_from_your_phone)));
    }
}
