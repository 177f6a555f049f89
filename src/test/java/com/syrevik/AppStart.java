package com.syrevik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import backend.ApiServer;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: the backend stand-ins are started and seeded, the launcher activity from the
 * manifest is launched as Android launches it, and the splash runs for its 3 s. Then the screen shown is printed
 * with its visible texts, and a screenshot of it is saved as target/start-screen.png.
 * Run: mvn -q test -Dtest=AppStart  (add -Dstart.account=EMAIL to start signed in with that Google account)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        startBackend();
        final String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null));
        }

        final Context context = RuntimeEnvironment.getApplication();
        final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launchIntent.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(launcher, launchIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // Images load on background threads (Glide) and are handed to the main thread when done.
        for (int wait = 0; wait < 20; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle(activity);

        System.out.println("Screen: " + screenName(activity));
        for (final String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        final File screenshot = new File("target/start-screen.png");
        saveScreenshot(activity.getWindow().getDecorView(), screenshot);
        System.out.println("Screenshot: " + screenshot.getAbsolutePath());
    }

    /** The backend stand-ins from stubs/: the REST server on the loopback address, Firestore back to its seed, nobody signed in. */
    public static void startBackend() throws Exception {
        ApiServer.start();
        FirebaseFirestore.resetToSeed();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Lets a second of frames pass: the main looper runs and the window is drawn, as a device does every frame.
     * Scrolling and sliding views (pager pages, the drawer) move on only while they are drawn.
     */
    public static void settle(final Activity activity) {
        final View root = activity.getWindow().getDecorView();
        final Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** The fragment shown in the activity's nav host and its nav destination. */
    public static String screenName(final Activity activity) {
        for (final Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment) {
                final NavDestination destination = ((NavHostFragment) host).getNavController().getCurrentDestination();
                final List<Fragment> shown = host.getChildFragmentManager().getFragments();
                final String fragment = shown.isEmpty() ? "none" : shown.get(shown.size() - 1).getClass().getSimpleName();
                return fragment + " (destination "
                        + (destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId())) + ")";
            }
        }
        return activity.getClass().getSimpleName();
    }

    /** Texts of the text views a user can see: shown, and at least partly on the screen. */
    public static List<String> visibleTexts(final View view) {
        final List<String> texts = new ArrayList<>();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(index)));
            }
        }
        return texts;
    }

    static void saveScreenshot(final View root, final File file) throws Exception {
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
