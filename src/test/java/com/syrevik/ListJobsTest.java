/*
 * Drives the drawer screens of a Robolectric-run MainActivity after a phone sign-in: the
 * leaderboard's country and global tabs, mining history with its countdown, the team, contact and
 * timeline pages, and FCM token storage with notification taps. A test signs in with signIn(),
 * launches past the splash with start(), opens a screen with openMenu(), and reads the foreground
 * fragment's visible texts through texts() and after(). Answers arrive from other threads, so
 * navigation steps are followed by waitForBackground() or HomeJobsTest.settleUntil() before
 * anything is asserted.
 */
package com.syrevik;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fortunetokenapp.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.hbb20.CountryCodePicker;
import com.syrevik.activity.MainActivity;
import com.syrevik.fcm.MyFirebaseMessagingService;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.MiningHistoryFragment;
import com.syrevik.fragment.ReferralFragment;
import com.syrevik.fragment.TimelineFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 10, 11, 12 and 14 as Asha Rao (India, power 6, three participations) drives them from Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListJobsTest {
    /**
     * Firestore document id of the account signIn() signs in; the FCM test reads the fcm field of
     * users/ASHA.
     */
    static final String ASHA = "psGxa1CyNVFRu0tXeYc033SUBc0f";

    @Test
    public void leaderboardTabsAndCountries() throws Exception {
        // Drawer row 4 opens the leaderboard.
        final MainActivity activity = openMenu(startSignedIn(), 4);
        // The country tab opens on the device's country (the United States here): Ben only.
        HomeJobsTest.settleUntil(() -> texts(activity).containsAll(Arrays.asList("23 Fs/s", "Rank 0", "bencarter")), 100);
        assertTrue(texts(activity).containsAll(Arrays.asList("Leaderboard", "23 Fs/s")));
        // after() cuts the list at the user's own name, so the assertion covers every text to the
        // end: the user's header values, then each leader's position, name and power. An extra or
        // missing row fails it.
        assertEquals(Arrays.asList("asharao", "0", "Rank 0", "1", "bencarter", "4"), after(texts(activity), "asharao"));
        ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForPhoneCode(91);
        // Picking phone code 91 switches the country tab to India; the reload answers off the main
        // thread, hence the wait before settling.
        waitForBackground(activity);
        HomeJobsTest.settleUntil(() -> texts(activity).containsAll(Arrays.asList("Rank 1", "devpatel")), 100);
        // With India selected the header shows power 6 and rank 1, and the list holds only the two
        // leaders of that country.
        assertEquals(Arrays.asList("asharao", "6", "Rank 1", "1", "asharao", "6", "2", "devpatel", "1"), after(texts(activity), "asharao"));
        // tvGlobalMiner switches to the global tab, which lists all four leaders ordered by power,
        // 12 down to 1.
        activity.findViewById(R.id.tvGlobalMiner).performClick();
        waitForBackground(activity);
        HomeJobsTest.settleUntil(() -> texts(activity).containsAll(Arrays.asList("Rank 2", "carlamendes", "bencarter")), 100);
        assertEquals(Arrays.asList("asharao", "6", "Rank 2", "Leaders", "1", "carlamendes", "12", "2", "asharao", "6",
                "3", "bencarter", "4", "4", "devpatel", "1"), after(texts(activity), "asharao"));
        // Opened again, the board lists each leader once.
        activity.getForegroundFragment().requireView().findViewById(R.id.imBack).performClick();
        waitForBackground(activity);
        // Reopening through the drawer builds the board again; asserting the whole tail after the
        // rank line makes any row repeated from the first visit fail the test.
        openMenu(activity, 4);
        HomeJobsTest.settleUntil(() -> texts(activity).containsAll(Arrays.asList("Rank 2", "bencarter")), 100);
        assertEquals(Arrays.asList("Rank 2", "1", "bencarter", "4"), after(texts(activity), "Rank 2"));
    }

    @Test
    public void miningHistoryNewestFirst() throws Exception {
        // A fixed UTC default keeps the times the screen formats and the today string built below
        // on the same calendar day.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        signIn();
        // The controller is kept, unlike in startSignedIn(), because the activity is paused and
        // resumed later.
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        start(controller);
        final MainActivity activity = controller.get();
        // Today's mining, started on Home, comes first.
        clickText(activity, "Start mining");
        // Waits for HomeFragment's clRoot to become GONE, which the test takes as mining having
        // started, before reading history.
        HomeJobsTest.settleUntil(() -> ((HomeFragment) activity.getForegroundFragment()).binding.clRoot.getVisibility() == View.GONE, 100);
        // Same dd MMM yyyy pattern and Locale.US as the rows, so the string can be compared with
        // the screen text.
        final String today = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
        // Drawer row 2 opens mining history; the wait also requires an hh:mm:ss text, the
        // countdown.
        openMenu(activity, 2);
        HomeJobsTest.settleUntil(() -> texts(activity).contains(today)
                && texts(activity).stream().anyMatch(text -> text.matches("\\d\\d:\\d\\d:\\d\\d")), 100);
        final List<String> texts = texts(activity);
        // The countdown is the text right after its label, followed by today's row: date at top +
        // 1, start at top + 2 and end at top + 3, which reads N/A while the session runs. If the
        // label were missing, indexOf gives -1 and top becomes 0.
        final int top = texts.indexOf("Next reward allocation in") + 1;
        assertTrue(texts.get(top).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(today, texts.get(top + 1));
        assertEquals("N/A", texts.get(top + 3));
        // The earlier sessions follow newest first, four texts each: date, start, end and reward,
        // with N/A where a session has no end.
        assertEquals(Arrays.asList("15 Dec 2026", "07:55 AM", "08:55 AM", "6.6", "14 Dec 2026", "09:40 AM", "N/A", "6.0",
                "13 Dec 2026", "08:05 AM", "09:05 AM", "6.6"), after(texts, "15 Dec 2026"));

        // Left and resumed, the screen counts down again.
        final MiningHistoryFragment history = (MiningHistoryFragment) activity.getForegroundFragment();
        // Remembers the timer in use before leaving, so the wait below can tell when resuming has
        // created a new one.
        final Object stopped = history.countDownTimer;
        controller.pause().resume();
        HomeJobsTest.settleUntil(() -> history.countDownTimer != stopped, 100);
        // Read once the new timer exists; two settle passes later the same slot must hold a
        // different hh:mm:ss value, showing it ticks.
        final String countdown = texts(activity).get(top);
        AppStart.settle(activity);
        AppStart.settle(activity);
        assertTrue(countdown.matches("\\d\\d:\\d\\d:\\d\\d") && !countdown.equals(texts(activity).get(top)));
    }

    @Test
    public void teamContactAndTimeline() throws Exception {
        // Drawer row 8 opens the team page, where each member shows name, role and organisation.
        final MainActivity activity = openMenu(startSignedIn(), 8);
        assertEquals(Arrays.asList("Maya Lindqvist", "Founder", "Fortune Token", "Omar Haddad", "Lead engineer", "Fortune Token",
                "Lena Okafor", "Advisor", "Ledger Labs"), after(texts(activity), "Maya Lindqvist"));
        // Tapping an organisation starts a view intent for its site and tapping a name one for the
        // member's profile; getNextStartedActivity() takes each off the queue.
        clickText(activity, "Ledger Labs");
        assertEquals("https://ledgerlabs.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        clickText(activity, "Omar Haddad");
        assertEquals("https://www.linkedin.com/in/omar-haddad-example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        waitForBackground(activity);

        // Row 9 opens contact; its root view is kept because its fields are checked again after
        // leaving.
        openMenu(activity, 9);
        final View contact = activity.getForegroundFragment().requireView();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Earlier screens' starts (Home's tutorial, the team links) are not the contact's.
        }
        // With the message empty, send starts nothing, which the null check can see only because
        // the queue was drained above.
        contact.findViewById(R.id.cvSend).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((TextView) contact.findViewById(R.id.etMessage)).setText("hello");
        contact.findViewById(R.id.cvSend).performClick();
        // Send starts a chooser; the email rides in its EXTRA_INTENT with recipient, subject and
        // typed text as extras and a mailto: selector so only mail apps answer.
        final Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@fortune.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Fortune Token support", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("hello", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("mailto:", email.getSelector().getDataString());
        contact.findViewById(R.id.ivInsta).performClick();
        assertEquals("https://www.instagram.com/fortunetoken.example", shadowOf(activity).getNextStartedActivity().getDataString());
        // Back returns to Home and leaves the message field cleared, as the check on the kept view
        // shows.
        contact.findViewById(R.id.ivBack).performClick();
        waitForBackground(activity);
        assertEquals("", ((TextView) contact.findViewById(R.id.etMessage)).getText().toString());
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);

        // Row 5 opens the timeline, whose imBack also returns to Home.
        openMenu(activity, 5);
        assertTrue(activity.getForegroundFragment() instanceof TimelineFragment);
        activity.getForegroundFragment().requireView().findViewById(R.id.imBack).performClick();
        waitForBackground(activity);
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
    }

    @Test
    public void fcmTokenAndReferralNotification() throws Exception {
        // The token arrives before anyone is signed in; after sign-in and launch the user's
        // document holds it in the fcm list, so it was kept and written later.
        final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        final ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class);
        signIn();
        start(running);
        assertEquals(Arrays.asList("token-1"), FirebaseFirestore.getInstance().collection("users").document(ASHA).get().getResult().get("fcm"));

        // A message not yet tapped is followed by the referral message.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("id", "0").addData("title", "Mining")
                .addData("body", "Mine today").addData("page", "home").build());
        // Both messages are posted, yet the notification under id 0 shows the referral's title and
        // text, so the later one takes that slot.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("id", "1").addData("title", "New referral")
                .addData("body", "Dev joined").addData("page", "referrals").build());
        final Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("New referral", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Dev joined", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content PendingIntent's saved intent is what a tap would send; newIntent() delivers
        // it to the running activity, whose foreground must become ReferralFragment.
        final Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        running.newIntent(tap);
        HomeJobsTest.settleUntil(() -> running.get().getForegroundFragment() instanceof ReferralFragment, 100);
        assertTrue(running.get().getForegroundFragment() instanceof ReferralFragment);

        // From a cold start the same tap opens Referral once Home has loaded.
        final ActivityController<MainActivity> cold = Robolectric.buildActivity(MainActivity.class, tap);
        // start() waits out the splash, then settleUntil gives Home time to load before Referral
        // is expected.
        start(cold);
        HomeJobsTest.settleUntil(() -> cold.get().getForegroundFragment() instanceof ReferralFragment, 100);
        assertTrue(cold.get().getForegroundFragment() instanceof ReferralFragment);
    }

    /** Signs Asha in with the code the phone stand-in sent. */
    static void signIn() throws Exception {
        // Home's mining confetti animates without end: frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        // The backend is started before any Firebase call the phone sign-in makes.
        AppStart.startBackend();
        QuizJobsTest.signInWithPhone("+919876543210");
    }

    /** Launches the app past the splash. */
    static void start(final ActivityController<MainActivity> controller) throws Exception {
        // setup() takes the activity through create, start and resume; 3.5 s of main-looper time
        // then passes the splash, and waitForBackground lets the first answers land.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        waitForBackground(controller.get());
    }

    /**
     * Sign-in, launch and a check that the app opened on Home, returning the activity so it can be
     * passed straight to openMenu().
     */
    static MainActivity startSignedIn() throws Exception {
        signIn();
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        start(controller);
        assertTrue(controller.get().getForegroundFragment() instanceof HomeFragment);
        return controller.get();
    }

    /** Lets answers from the REST stand-in (on OkHttp's threads) reach the main thread, and draws a second of frames. */
    static void waitForBackground(final MainActivity activity) throws Exception {
        // Ten rounds of 100 ms real sleep give worker threads about a second; idle() after each
        // runs what they posted to the main looper without advancing its clock.
        for (int wait = 0; wait < 10; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.settle(activity);
    }

    /** Taps the menu icon, then the drawer row at the position. */
    static MainActivity openMenu(final MainActivity activity, final int position) throws Exception {
        // Opens the drawer; settling lays it out so its rows have view holders.
        activity.findViewById(R.id.llMenu).performClick();
        AppStart.settle(activity);
        // The drawer list is the first child of clConnect's parent.
        // findViewHolderForAdapterPosition returns null for a row not laid out, so a position off
        // screen ends in a NullPointerException.
        final RecyclerView menu = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.clConnect).getParent()).getChildAt(0);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitForBackground(activity);
        return activity;
    }

    /**
     * Texts of the foreground fragment's views, in the order AppStart.visibleTexts returns them.
     */
    static List<String> texts(final MainActivity activity) {
        return AppStart.visibleTexts(activity.getForegroundFragment().requireView());
    }

    /**
     * A view over texts from the first occurrence of first to the end; if first is absent, indexOf
     * is -1 and subList throws.
     */
    static List<String> after(final List<String> texts, final String first) {
        return texts.subList(texts.indexOf(first), texts.size());
    }

    /** Taps the first text view with the text, or the nearest of its parents that takes taps. */
    static void clickText(final MainActivity activity, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, so a short
        // string can hit a longer label; get(0) throws when nothing matches.
        activity.getForegroundFragment().requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs until a view has a click listener, so tapping a label inside a clickable row taps
        // the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
