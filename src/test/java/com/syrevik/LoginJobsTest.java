/*
 * Walks MainActivity's sign-in paths under Robolectric: the intro pager, launch with an existing
 * session, phone login with its OTP screen, and Google and Facebook results. Each test starts
 * after setUp() has started the backend, launches through start() or toLogin(), and acts through
 * view(), click(), typePhone() and typeCode(), which touch the foreground fragment's views and
 * then let simulated time pass with idle(). Outcomes are read from the foreground fragment's type,
 * texts found by hasText(), toasts, dialogs and Firestore. External sign-in screens are answered
 * by handing prepared result intents to the activity's shadow.
 */
package com.syrevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fortunetokenapp.R;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrevik.activity.MainActivity;
import com.syrevik.fcm.MyFirebaseMessagingService;
import com.syrevik.fragment.AppIntroFragment;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.fragment.PhoneOTPFragment;
import com.syrevik.fragment.UpdateProfileFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 start and onboarding, J2 phone login and OTP, J4 Google and Facebook sign-in, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs before every test, so startBackend() precedes any activity a test builds.
     */
    @Before
    public void setUp() throws Exception {
        AppStart.startBackend();
    }

    @Test
    public void freshStartGoesThroughIntroToLogin() {
        // A launch with no session lands on the intro pager.
        final MainActivity activity = start();
        assertTrue(activity.getForegroundFragment() instanceof AppIntroFragment);
        final TextView skip = view(activity, R.id.tvSkip);
        // Two Next taps reach the last page, where its text shows and Skip turns INVISIBLE; a
        // third Next leaves for login.
        click(activity, R.id.tvNext);
        click(activity, R.id.tvNext);
        assertTrue(hasText(view(activity, R.id.viewPager), activity.getString(R.string.global_community_based_crypto)));
        assertEquals(View.INVISIBLE, skip.getVisibility());
        click(activity, R.id.tvNext);
        assertTrue(activity.getForegroundFragment() instanceof LoginFragment);
    }

    @Test
    public void signedInStartGoesHomeOrToProfileSignUp() {
        // The token is reported before the Google sign-in; launching Home must then store it in
        // the account's fcm list.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("device-token");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ben.carter@example.com", null));
        assertTrue(start().getForegroundFragment() instanceof HomeFragment);
        // The read is issued before idle() and its result taken after, so the write and the read
        // have had time to finish.
        final Task<DocumentSnapshot> ben = FirebaseFirestore.getInstance().collection("users").document("0LhYsFoYsxmR77tsNlO3wHi9LmOr").get();
        idle();
        assertEquals(Collections.singletonList("device-token"), ben.getResult().get("fcm"));
        // An account with no user document opens profile sign-up instead of Home.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("new.person@example.com", null));
        assertTrue(start().getForegroundFragment() instanceof UpdateProfileFragment);
    }

    @Test
    public void phoneLoginWithNewNumberWrongCodeThenRightCode() {
        final MainActivity activity = toLogin();
        // Two digits fail validation and leave the message on screen.
        typePhone(activity, "12");
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.validation_enter_valid_phone)));
        // A ten-digit number, with +91 set by toLogin(), opens the OTP screen showing the full
        // number.
        typePhone(activity, "9000012345");
        assertTrue(activity.getForegroundFragment() instanceof PhoneOTPFragment);
        assertTrue(hasText(activity.getForegroundFragment().requireView(), "+91 9000012345"));

        // The resend note must be absent before the tap, so the later check proves the tap caused
        // it.
        assertFalse(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.verification_code_resent)));
        click(activity, R.id.tvResendVerification);
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.verification_code_resent)));
        final String code = PhoneAuthProvider.getLastSentCode();
        // Picks a code that surely differs from the one sent: if 000000 was sent, 111111 is typed,
        // otherwise 000000.
        typeCode(activity, code.equals("000000") ? "111111" : "000000");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("invalid"));
        assertTrue(activity.getForegroundFragment() instanceof PhoneOTPFragment);
        // The right code for this new number leads to profile sign-up, not Home.
        typeCode(activity, code);
        assertTrue(activity.getForegroundFragment() instanceof UpdateProfileFragment);
    }

    @Test
    public void phoneLoginOfSeededUsers() throws Exception {
        MainActivity activity = toLogin();
        ((LoginFragment) activity.getForegroundFragment()).binding.countryCodePicker.setCountryForPhoneCode(1);
        // With country code 1 this number belongs to a Google-linked account, and login shows a
        // dialog saying so.
        typePhone(activity, "2025550143");
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "already associated to Google Login"));

        // A new activity, back on +91 through toLogin(), signs in an existing phone account.
        activity = toLogin();
        typePhone(activity, "9876543210");
        typeCode(activity, PhoneAuthProvider.getLastSentCode());
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
        final View progress = activity.binding.toolbarBinding.getRoot();
        // The toolbar root is polled until GONE after reaching Home.
        HomeJobsTest.settleUntil(() -> progress.getVisibility() == View.GONE, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void googleSignIn() throws Exception {
        MainActivity activity = toLogin();
        // A new Google account opens profile sign-up with the email filled from the account and
        // locked, and the toolbar hidden.
        googleResult(activity, "new.person@example.com");
        assertTrue(activity.getForegroundFragment() instanceof UpdateProfileFragment);
        assertEquals(View.GONE, activity.binding.toolbarBinding.getRoot().getVisibility());
        assertFalse(view(activity, R.id.etEmail).isEnabled());
        assertEquals("new.person@example.com", ((EditText) view(activity, R.id.etEmail)).getText().toString());

        // Repeats setUp's backend start before the second launch.
        AppStart.startBackend();
        activity = toLogin();
        googleResult(activity, "ben.carter@example.com");
        assertTrue(activity.getForegroundFragment() instanceof HomeFragment);
    }

    @Test
    public void googleAccountOfPhoneUserShowsWarningAndSignsOut() throws Exception {
        final MainActivity activity = toLogin();
        // The email belongs to a phone-login account, so a warning dialog appears; its positive
        // button signs out and returns to login.
        googleResult(activity, "asha.rao@example.com");
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hasText(dialog.getWindow().getDecorView(), "Phone Login"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.getForegroundFragment() instanceof LoginFragment);
    }

    @Test
    public void facebookSignInWithNewProfile() throws Exception {
        final MainActivity activity = toLogin();
        click(activity, R.id.cvFacebook);
        // The Graph profile answer with id and email; is_silhouette true marks the picture as a
        // default one.
        final JSONObject profile = new JSONObject().put("id", "100000000000777").put("email", "fresh.face@example.com")
                .put("picture", new JSONObject().put("data", new JSONObject().put("is_silhouette", true)));
        // The access token as a JWT naming the account (see the FirebaseAuth stand-in), so Firebase knows its email.
        final String token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"100000000000777\",\"email\":\"fresh.face@example.com\"}".getBytes(StandardCharsets.UTF_8)) + ".signature";
        // The Facebook tap started an activity for result; that request is answered with RESULT_OK
        // and login data carrying the token and profile.
        final Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, LoginManager.loginResultData(token, profile));
        idle();
        // The email from the login data prefills profile sign-up.
        assertTrue(activity.getForegroundFragment() instanceof UpdateProfileFragment);
        assertEquals("fresh.face@example.com", ((EditText) view(activity, R.id.etEmail)).getText().toString());
    }

    /**
     * setup() runs create to resume; 3.5 s of looper time passes the splash, and idle() adds
     * another second.
     */
    private static MainActivity start() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        idle();
        return activity;
    }

    /**
     * Skip jumps from the intro to login; the picker is set to +91 so typed numbers are Indian
     * ones.
     */
    private static MainActivity toLogin() {
        final MainActivity activity = start();
        click(activity, R.id.tvSkip);
        assertTrue(activity.getForegroundFragment() instanceof LoginFragment);
        ((LoginFragment) activity.getForegroundFragment()).binding.countryCodePicker.setCountryForPhoneCode(91);
        return activity;
    }

    /** The Google account picker answers with the account, in the intent extras GoogleSignIn reads its result from. */
    private static void googleResult(final MainActivity activity, final String email) throws Exception {
        click(activity, R.id.cvGmail);
        // Builds the account from its JSON form with the email as id, token id and identifier,
        // expirationTime 0 and no granted scopes.
        final GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", email).put("tokenId", email)
                .put("email", email).put("expirationTime", "0").put("obfuscatedIdentifier", email)
                .put("grantedScopes", new org.json.JSONArray()).toString());
        final Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Takes the sign-in request the tap started and answers it, so the activity receives the
        // account.
        final Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        idle();
    }

    private static void typePhone(final MainActivity activity, final String phone) {
        ((EditText) view(activity, R.id.etPhone)).setText(phone);
        // The click's idle() lets validation, code sending and navigation run before the caller
        // checks.
        click(activity, R.id.cvLogin);
    }

    private static void typeCode(final MainActivity activity, final String code) {
        final int[] digits = {R.id.etDigitOne, R.id.etDigitTwo, R.id.etDigitThree, R.id.etDigitFour, R.id.etDigitFive, R.id.etDigitSix};
        // Clears the boxes from last to first, then fills them first to last with one character
        // each; code needs six characters or substring throws.
        for (int index = 5; index >= 0; index--) {
            ((EditText) view(activity, digits[index])).setText("");
        }
        for (int index = 0; index < 6; index++) {
            ((EditText) view(activity, digits[index])).setText(code.substring(index, index + 1));
        }
        idle();
    }

    /**
     * Searches only the foreground fragment's view; the result type comes from the assignment, so
     * a wrong type fails with ClassCastException at the caller.
     */
    private static <T extends View> T view(final MainActivity activity, final int id) {
        return activity.getForegroundFragment().requireView().findViewById(id);
    }

    private static void click(final MainActivity activity, final int id) {
        view(activity, id).performClick();
        idle();
    }

    /** A second passes (snackbars stay longer). */
    private static void idle() {
        // Ten steps of 100 ms of looper time, one second in all, running tasks as they fall due;
        // background threads get no real time.
        for (int round = 0; round < 10; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean hasText(final View view, final String text) {
        // Matches a TextView whose text contains the string, then searches children depth first,
        // stopping at the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                if (hasText(((ViewGroup) view).getChildAt(index), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
