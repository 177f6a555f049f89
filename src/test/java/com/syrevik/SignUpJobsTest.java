/*
 * Three Robolectric tests, each signing in with a phone number that has no profile and landing on
 * UpdateProfileFragment. The first fills the form validly and checks the user, power and referral
 * records written. The second walks the validation messages one by one, then the back button's
 * sign-out. The third follows the screens after sign-up and from the drawer. The helpers share the
 * activity field, which startAsNewPhoneUser sets and every test calls first. Views are found by id
 * or by their shown text through the recursive textView search, and each tap is followed by
 * settle, which moves the main looper forward while also sleeping real time.
 */
package com.syrevik;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fortunetokenapp.R;
import com.hbb20.CountryCodePicker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.fragment.TermConditionFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.fragment.WhitePaperFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 sign-up and J5 white paper / terms, driven as a new user (a phone number not in the seed) drives them. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    /**
     * Uid of the existing user whose code is typed in the first test; the new user must then be
     * the last entry of that user's referral list.
     */
    private static final String ASHA_UID = "psGxa1CyNVFRu0tXeYc033SUBc0f";
    /**
     * Set only by startAsNewPhoneUser; every helper below reads it, so none may run before that
     * call.
     */
    private MainActivity activity;

    @Test
    public void signUpSavesTheUserAndShowsTheWhitePaper() throws Exception {
        startAsNewPhoneUser("+447700900999");
        // The phone field is locked and shows the signed-in number without its +44 prefix.
        assertFalse(activity.findViewById(R.id.etPhone).isEnabled());
        assertTrue(shows("7700900999"));
        // The referral code is typed in lower case yet must still link to the uppercase code the
        // referral screen shows.
        fillForm("nina new", "nina.new@example.com", "asharaopsg");
        tap(activity.findViewById(R.id.cvGetStarted));

        assertTrue(activity.getForegroundFragment() instanceof WhitePaperFragment);
        final String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        final FirebaseFirestore store = FirebaseFirestore.getInstance();
        final DocumentSnapshot user = store.collection("users").document(uid).get().getResult();
        // The typed user name keeps no space: the stored name is the input with its space removed.
        assertEquals("ninanew", user.get("userName"));
        // The country code is stored as 44, without the plus sign.
        assertEquals("44", user.get("phoneCode"));
        // Going through Number.longValue accepts the new power of 1 whether it is stored as an
        // Integer or a Long.
        assertEquals(1L, ((Number) store.collection("userPowerAndRewards").whereEqualTo("uid", uid).get().getResult()
                .getDocuments().get(0).get("power")).longValue());
        // The new code is the uppercase user name plus the uid's first three characters in
        // uppercase. A uid beginning "ab9" gives "NINANEWAB9", ten characters. Locale.ROOT keeps
        // the uppercasing free of locale rules.
        assertEquals(uid, store.collection("referrals").whereEqualTo("referralCode", "NINANEW" + uid.substring(0, 3).toUpperCase(Locale.ROOT))
                .get().getResult().getDocuments().get(0).get("uid"));
        final List<?> referred = (List<?>) store.collection("referrals").whereEqualTo("uid", ASHA_UID).get().getResult()
                .getDocuments().get(0).get("referrals");
        // The last entry is taken, so any earlier referrals of that user don't matter; an empty
        // list would throw here.
        final Map<?, ?> added = (Map<?, ?>) referred.get(referred.size() - 1);
        assertEquals(uid, added.get("uid"));
        assertEquals(false, added.get("approved"));
    }

    @Test
    public void signUpFormTellsWhatIsWrongAndBackLogsOut() throws Exception {
        startAsNewPhoneUser("+447700900999");
        final View getStarted = activity.findViewById(R.id.cvGetStarted);
        // A three-letter name gets the invalid-name message, while the longer name typed next
        // passes that check.
        fillForm("abc", "nina.new@example.com", "");
        assertTrue(tapShows(getStarted, activity.getString(R.string.validation_enter_valid_user_name)));
        fillForm("asharao", "nina.new@example.com", "");
        ((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(false);
        // fillForm had ticked the box, and it was just unticked. A name that is already taken
        // still gets the terms message here, so the terms are checked before uniqueness.
        assertTrue(tapShows(getStarted, activity.getString(R.string.please_accept_terms_conditions)));
        ((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(true);
        assertTrue(tapShows(getStarted, activity.getString(R.string.username_already_taken)));
        // A ten-character code that matches no record gets its own message.
        fillForm("ninanew", "nina.new@example.com", "WRONGCODE1");
        assertTrue(tapShows(getStarted, activity.getString(R.string.invalid_referral_code)));
        fillForm("ninanew", "ben.carter@example.com", "");
        // An email held by a Google-login user raises a dialog, not a snackbar, so plain tap is
        // used and the dialog is read instead.
        tap(getStarted);
        final Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(AppStart.visibleTexts(warning.getWindow().getDecorView()).contains(
                "This email is already associated to Google Login with be***r@example.com. Please try with Google Login or enter other email."));
        // The positive button only closes the warning; the form stays in front.
        tap(((AlertDialog) warning).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.getForegroundFragment() instanceof UpdateProfileFragment);

        // Back from the form signs the user out as well as returning to login.
        tap(activity.findViewById(R.id.ivBack));
        assertTrue(activity.getForegroundFragment() instanceof LoginFragment);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void whitePaperAfterSignUpSkipsHomeAndDrawerShowsWhitePaperAndTerms() throws Exception {
        startAsNewPhoneUser("+447700900999");
        fillForm("ninanew", "nina.new@example.com", "");
        tap(activity.findViewById(R.id.cvGetStarted));
        // settleUntil waits for the page text, which shows matches with spaces in place of the
        // newlines.
        HomeJobsTest.settleUntil(() -> shows("1 / 2\n\nWhitepaper"), 100);
        assertTrue(shows("WHITE PAPER") && shows("1 / 2\n\nWhitepaper") && shows("Skip"));

        // After sign-up, Skip goes straight to home.
        tap(textView("Skip"));
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
        // The new user's power record has its stage and the user's name from the backend: profile and leaderboard.
        tap(((HomeFragment) activity.getForegroundFragment()).binding.llSecond);
        // The boost text ends with a space, and the match is exact, so the space is part of it.
        assertTrue(shows("Pioneer") && shows("Contributor") && shows("Your boost gives you 5% more mining power "));
        activity.onBackPressed();
        settle();
        openDrawerEntry("Leaderboard");
        HomeJobsTest.settleUntil(() -> ListJobsTest.texts(activity).contains("bencarter"), 100);
        ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForPhoneCode(44);
        // After the picker switches to code 44, this waits until the list shows "Rank 2" and the
        // other user of that code.
        HomeJobsTest.settleUntil(() -> ListJobsTest.texts(activity).containsAll(Arrays.asList("Rank 2", "carlamendes")), 100);
        // The texts from "Rank 2" on are in screen order: rank 1, the other user with power 12,
        // then rank 2, the new user with power 1.
        assertEquals(Arrays.asList("Rank 2", "1", "carlamendes", "12", "2", "ninanew", "1"), ListJobsTest.after(ListJobsTest.texts(activity), "Rank 2"));
        activity.onBackPressed();
        settle();

        openDrawerEntry("White Paper");
        assertTrue(activity.getForegroundFragment() instanceof WhitePaperFragment);
        HomeJobsTest.settleUntil(() -> shows("1 / 2\n\nWhitepaper"), 100);
        // Opened from the drawer, the white paper has no Skip and instead shows imBack, which
        // leads home.
        assertTrue(shows("1 / 2\n\nWhitepaper") && !shows("Skip"));
        assertTrue(activity.findViewById(R.id.imBack).isShown());
        tap(activity.findViewById(R.id.imBack));
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);

        openDrawerEntry("Terms & Conditions");
        assertTrue(activity.getForegroundFragment() instanceof TermConditionFragment);
        HomeJobsTest.settleUntil(() -> shows("1 / 2\n\nTerms"), 100);
        assertTrue(shows("TERMS & CONDITIONS") && shows("1 / 2\n\nTerms"));
        activity.onBackPressed();
        settle();
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
    }

    /** A new phone user signs in through the Auth stand-in and starts the app: the splash leads to UpdateProfile. */
    private void startAsNewPhoneUser(final String phoneNumber) throws Exception {
        AppStart.startBackend();
        QuizJobsTest.signInWithPhone(phoneNumber);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // This fails early if the number already had a profile, because the splash would then lead
        // elsewhere.
        assertTrue(activity.getForegroundFragment() instanceof UpdateProfileFragment);
    }

    /**
     * It always sets the full name and ticks the terms box, so a test that wants the box unticked
     * must untick it after calling.
     */
    private void fillForm(final String userName, final String email, final String referralCode) {
        ((TextView) activity.findViewById(R.id.etUserName)).setText(userName);
        ((TextView) activity.findViewById(R.id.etFullName)).setText("Nina New");
        ((TextView) activity.findViewById(R.id.etEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.etReferralCode)).setText(referralCode);
        ((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(true);
    }

    /**
     * Taps once the snackbar shown before has left (its OK tapped, or timed out), and looks within the second a
     * snackbar stays. A snackbar shown while another shows waits in a queue that holds it only weakly, so a garbage
     * collection during that wait drops it.
     */
    private boolean tapShows(final View view, final String text) throws Exception {
        // A snackbar still shown from the previous tap is dismissed through its OK button, so the
        // next one is not queued behind it.
        final View ok = textView("OK");
        if (ok != null) {
            ok.performClick();
        }
        // Three seconds of looper time let any snackbar still leaving finish before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
        // Five rounds give 0.5 s of looper time, inside the one second a snackbar stays, plus 100
        // ms of real sleep for work on other threads.
        for (int wait = 0; wait < 5; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Gives false when the message never appears in that half second.
        return shows(text);
    }

    private void tap(final View view) throws Exception {
        view.performClick();
        settle();
    }

    /** Five seconds of the main looper, with time for the PDF download thread. */
    private void settle() throws Exception {
        // Ten rounds give five seconds of looper time but only half a second of real time for
        // other threads, before AppStart.settle runs.
        for (int wait = 0; wait < 10; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        AppStart.settle(activity);
    }

    private boolean shows(final String text) {
        // The expected text has its newlines turned into spaces, so "1 / 2\n\nWhitepaper" is
        // looked up as "1 / 2  Whitepaper", with two spaces.
        return AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(text.replace('\n', ' '));
    }

    private void openDrawerEntry(final String caption) throws Exception {
        tap(activity.findViewById(R.id.llMenu));
        // The "Timeline" text is used only to climb to the drawer's RecyclerView. It throws if
        // that text is not shown, or if no RecyclerView is among its parents.
        View entry = textView("Timeline");
        while (!(entry instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        ((RecyclerView) entry).scrollToPosition(9);
        AppStart.settle(activity);
        entry = textView(caption);
        // The caption's TextView itself may have no click listener, so the climb stops at the
        // first parent that has one, and that view is tapped.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        tap(entry);
    }

    private View textView(final String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    /**
     * A depth-first search that returns the first shown TextView in child order whose text equals
     * the given one, or null if there is none; contentEquals compares only the characters, so
     * styled text still matches.
     */
    private static View textView(final View view, final String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                final View found = textView(((ViewGroup) view).getChildAt(index), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
