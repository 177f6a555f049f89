/*
 * Drives MainActivity under Robolectric against the seeded backend: before each test a Google
 * sign-in leads through the splash to Home with its participation data loaded, and each test then
 * clicks real views and checks visible texts, view states and the Firestore documents the app
 * wrote. Time moves only when the test moves it: drawFrames advances the main looper in 50 ms
 * steps and draws the window, settleUntil alternates real sleeps with looper time so answers from
 * other threads are delivered, and settle combines both.
 */
package com.syrevik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AdInitializer;
import app.ui.dialog.SharedPrefsKt;

import com.fortunetokenapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.ContactFragment;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.LeaderBoardFragment;
import com.syrevik.fragment.MiningHistoryFragment;
import com.syrevik.fragment.QuizWorldFragment;
import com.syrevik.fragment.ReferralFragment;
import com.syrevik.fragment.TeamFragment;
import com.syrevik.fragment.TermConditionFragment;
import com.syrevik.fragment.TimelineFragment;
import com.syrevik.fragment.UserProfileFragment;
import com.syrevik.fragment.WhitePaperFragment;
import com.trendyol.showcase.ui.showcase.ShowcaseActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 Home, J7 UserProfile, J13 drawer and back: Ben Carter (power 4, Pioneer) signed in with Google reaches Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The signed-in user's uid; todaysParticipation finds that user's documents by it.
     */
    private static final String BEN = "0LhYsFoYsxmR77tsNlO3wHi9LmOr";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openHome() throws Exception {
        // Mining rains icons without end; frames then run only as the test advances the clock.
        ShadowChoreographer.setPaused(true);
        // Starts the REST server, returns Firestore to its seed and signs out, so each test starts
        // from the same data.
        AppStart.startBackend();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ben.carter@example.com", null));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // 3500 ms of frames covers the splash before Home is shown.
        settle(3500);
        // Home can appear before its participation answer; up to 60 tenths, about 6 s, are allowed
        // for both.
        settleUntil(() -> activity.getForegroundFragment() instanceof HomeFragment && home().participationData != null, 60);
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
    }

    /** Runs the main looper for a while, drawing the window (animations move), and hands it the REST answers. */
    private void settle(final long millis) throws InterruptedException {
        drawFrames(millis);
        // A condition that is never true makes settleUntil run all 10 rounds, about one second of
        // real and looper time, delivering late answers.
        settleUntil(() -> false, 10);
    }

    /** Waits (at most tenths of a second) until the answers arrived that make the condition true. */
    static void settleUntil(final BooleanSupplier done, final int tenths) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        for (int wait = 0; wait < tenths && !done.getAsBoolean(); wait++) {
            // The real sleep lets work on other threads finish; advancing the looper then runs the
            // callbacks they posted and timers that fell due. tenths 60 allows at most 6 s of
            // each.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Draws the window every 50 ms as the clock runs, which moves the sliding drawer and the screen transitions. */
    private void drawFrames(final long millis) {
        final View window = activity.getWindow().getDecorView();
        // One draw per 50 ms of looper time, e.g. millis 600 gives 12 frames, each on a new bitmap
        // of the window's current size.
        for (long frame = 0; frame < millis; frame += 50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private HomeFragment home() {
        return (HomeFragment) activity.getForegroundFragment();
    }

    private List<String> texts() {
        return AppStart.visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Reads Firestore directly, to check what the app stored rather than what it shows.
     */
    private DocumentSnapshot todaysParticipation() {
        final List<DocumentSnapshot> documents = FirebaseFirestore.getInstance().collection("userParticipations")
                .whereEqualTo("uid", BEN).get().getResult().getDocuments();
        // Start of the current UTC day: now minus its remainder modulo 86400000 ms, e.g. 90000000
        // becomes 86400000.
        final long startOfDay = System.currentTimeMillis() - System.currentTimeMillis() % 86400000L;
        for (final DocumentSnapshot document : documents) {
            // The first document stamped at or after that start counts as today's; the field must
            // be present and numeric, or the cast or unboxing throws, and no match returns null.
            if (((Number) document.get("participationDateTime")).longValue() >= startOfDay) {
                return document;
            }
        }
        return null;
    }

    @Test
    public void homeShowsPowerStartsMiningAndBoosts() throws Exception {
        assertTrue(texts().toString(), texts().contains("4 Fs/s"));
        assertTrue(texts().toString(), texts().contains("10.250000 Fs/s with rewards"));

        // A press on cvLast starts mining; the test waits up to 6 s for clRoot to become GONE.
        home().binding.cvLast.performClick();
        settleUntil(() -> home().binding.clRoot.getVisibility() == View.GONE, 60);
        assertNotNull(todaysParticipation());
        assertEquals(View.GONE, home().binding.clRoot.getVisibility());
        assertTrue(home().binding.progress.getProgress() > 0);
        // The rewards figure rises from 10.250000 to 14.250000, by the 4 shown as the power.
        assertTrue(texts().toString(), texts().contains("14.250000 Fs/s with rewards"));
        final String countdown = home().binding.tvFourth.getText().toString();
        settle(1000);
        assertFalse(countdown.equals(home().binding.tvFourth.getText().toString()));

        // A press on tvFirst boosts; done when cardTop turns INVISIBLE and today's document holds
        // a positive boostDateTime.
        home().binding.tvFirst.performClick();
        settleUntil(() -> home().binding.cardTop.getVisibility() == View.INVISIBLE, 60);
        assertTrue(((Number) todaysParticipation().get("boostDateTime")).longValue() > 0);
        assertEquals(View.INVISIBLE, home().binding.cardTop.getVisibility());
    }

    @Test
    public void everyNthStartAndBoostPressShowsTheAdFirst() throws Exception {
        if (activity.interstitialAd == null) {
            // The ads SDK reports its start once per process; this activity is not the first one.
            new AdInitializer(activity).onInitializationComplete(null);
            settle(100);
        }
        // The start counter is preset so that this press is the one that shows the interstitial:
        // the ad no longer reports loaded afterwards, yet the start still reaches the database.
        SharedPrefsKt.putIntPref("startClick", 2);
        assertTrue(activity.interstitialAd.isLoaded());
        home().binding.cvLast.performClick();
        settleUntil(() -> home().binding.clRoot.getVisibility() == View.GONE, 60);
        assertFalse(activity.interstitialAd.isLoaded());
        assertNotNull(todaysParticipation());

        // advtOnBoostPress is 2: the second boost press goes through the rewarded ad.
        SharedPrefsKt.putIntPref("boostClick", 1);
        assertTrue(activity.boostRewardedAd.a_4.a.V());
        home().binding.tvFirst.performClick();
        settleUntil(() -> home().binding.cardTop.getVisibility() == View.INVISIBLE, 60);
        assertFalse(activity.boostRewardedAd.a_4.a.V());
        assertTrue(((Number) todaysParticipation().get("boostDateTime")).longValue() > 0);
    }

    @Test
    public void aSecondStartOnTheSameDayShowsTheServersError() throws Exception {
        // Two presses with no wait between send two starts for the same day; the screen must then
        // show the error text the server answered with.
        home().binding.cvLast.performClick();
        home().binding.cvLast.performClick();
        settleUntil(() -> texts().contains("Mining has already started today"), 60);
        assertTrue(texts().toString(), texts().contains("Mining has already started today"));
    }

    @Test
    public void showcaseOnceThenIncreaseMiningPowerOpensQuizWorld() throws Exception {
        final ShadowActivity shadow = shadowOf(activity);
        // The first tutorial is started for a result; up to 10 s is allowed for it.
        settleUntil(() -> shadow.peekNextStartedActivityForResult() != null, 100);
        final Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals("startShowCased", started.getStringExtra("key"));
        // The tutorial runs as its own activity from the recorded intent, and its result intent is
        // handed back to Home as the system would.
        final ShowcaseActivity showcase = Robolectric.buildActivity(ShowcaseActivity.class, started).setup().get();
        showcase.q(true);
        shadow.receiveResult(started, Activity.RESULT_OK, shadowOf(showcase).getResultIntent());
        // Runs Home's result handling; the activities started since are then drained and their key
        // extras collected.
        shadowOf(getMainLooper()).idle();
        final List<String> keys = new ArrayList<>();
        for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
            keys.add(next.getStringExtra("key"));
        }
        assertTrue(keys.toString(), keys.contains("increaseMiningShowCased"));
        // Left and resumed after the tutorial, Home counts down again.
        final Object stopped = home().getTimer();
        controller.pause().resume();
        settleUntil(() -> home().getTimer() != stopped, 60);
        final String countdown = home().binding.tvFourth.getText().toString();
        settle(2000);
        assertFalse(countdown.equals(home().binding.tvFourth.getText().toString()));
        // Reloading participation must not start another tutorial, since both have been shown.
        home().reloadParticipation();
        settle(1500);
        assertEquals(null, shadow.getNextStartedActivity());

        home().binding.cardBottom.performClick();
        settle(100);
        // The increase-mining-power dialog is looked up by its tag; its cvSolveQuiz view leads to
        // the quiz world.
        final DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.cvSolveQuiz).performClick();
        settle(500);
        assertTrue(activity.getForegroundFragment() instanceof QuizWorldFragment);
    }

    @Test
    public void profileShowsCurrentAndNextStage() throws Exception {
        home().binding.llSecond.performClick();
        settle(1000);
        assertTrue(activity.getForegroundFragment() instanceof UserProfileFragment);
        final List<String> texts = new ArrayList<>();
        // Texts are compared trimmed, so spaces around them in the views do not matter.
        texts().forEach(text -> texts.add(text.trim()));
        assertTrue(texts.toString(), texts.contains("Ben Carter"));
        assertTrue(texts.toString(), texts.contains("10.250000 Fs/s with rewards"));
        assertTrue(texts.toString(), texts.contains("Pioneer"));
        assertTrue(texts.toString(), texts.contains("Contributor"));
        assertTrue(texts.toString(), texts.contains("You need 5 Fs/s mining power to become a Contributor and have 10% boost"));
        assertTrue(texts.toString(), texts.contains("Your boost gives you 5% more mining power"));

        // The increase-mining-power dialog is recreated with the activity, as on a rotation.
        ((UserProfileFragment) activity.getForegroundFragment()).binding.increaseMiningCard.performClick();
        settle(100);
        // The recreated window is attached only as frames run; no icons rain here (Ben has not mined).
        ShadowChoreographer.setPaused(false);
        // recreate destroys and rebuilds the activity; the field must point at the new instance,
        // and the dialog comes back from the fragment manager under the same tag.
        activity = controller.recreate().get();
        settle(100);
        final DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.cvSolveQuiz).performClick();
        settle(500);
        assertTrue(activity.getForegroundFragment() instanceof QuizWorldFragment);
    }

    @Test
    public void drawerOpensEachOfTheTenScreens() throws Exception {
        // Screens in drawer-menu order: the row at position i must open screens[i].
        final Class<?>[] screens = {UserProfileFragment.class, ReferralFragment.class, MiningHistoryFragment.class,
                QuizWorldFragment.class, LeaderBoardFragment.class, TimelineFragment.class, WhitePaperFragment.class,
                TermConditionFragment.class, TeamFragment.class, ContactFragment.class};
        final DrawerLayout drawer = activity.binding.drawerLayout;
        for (int position = 0; position < screens.length; position++) {
            // llFirst opens the drawer; 600 ms of frames, 12 draws, let it slide fully open.
            home().binding.llFirst.performClick();
            drawFrames(600);
            assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.nav_view)));
            final ViewGroup navigation = activity.findViewById(R.id.nav_view);
            // The menu list is found by position in the navigation view: the first child of its
            // last child.
            final RecyclerView menu = (RecyclerView) ((ViewGroup) navigation.getChildAt(navigation.getChildCount() - 1)).getChildAt(0);
            assertEquals(10, menu.getAdapter().getItemCount());
            // Scrolling first gives the row a view holder, since rows off the screen have none;
            // the frames lay it out.
            menu.scrollToPosition(position);
            drawFrames(100);
            menu.findViewHolderForAdapterPosition(position).itemView.performClick();
            settle(1500);
            final Fragment screen = activity.getForegroundFragment();
            assertEquals(screens[position], screen.getClass());
            assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.nav_view)));
            if (screen instanceof WhitePaperFragment) {
                assertFalse(screen.requireView().findViewById(R.id.tvSkip).isShown());
            }
            final View headerBack = activity.findViewById(R.id.imBack);
            // On these four screens the header back view shows and returns to Home; on the others
            // its click leaves the screen in place and the system back returns.
            if (screen instanceof WhitePaperFragment || screen instanceof TeamFragment
                    || screen instanceof TermConditionFragment || screen instanceof ReferralFragment) {
                assertTrue(headerBack.isShown());
                headerBack.performClick();
            } else {
                headerBack.performClick();
                settle(100);
                assertEquals(screens[position], activity.getForegroundFragment().getClass());
                activity.onBackPressed();
            }
            settle(500);
            assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
        }
        // With Home in front after the last round, a back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
