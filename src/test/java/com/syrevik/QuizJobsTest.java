/*
 * Plays one quiz end to end on MainActivity under Robolectric with native graphics: seeding
 * Firestore, opening the quiz world from the drawer, reporting the video as watched through the
 * player bridge, answering, and following the result into a permission request, the congratulation
 * dialog and image sharing. openQuizWorld() launches and navigates, findView(), findList() and
 * quizList() locate nested views by type, watchVideo() and answer() drive the quiz screen, and
 * idle() advances real and simulated time between steps. signInWithPhone() completes a phone
 * sign-in by capturing the verification id from its callback and using the last sent code.
 */
package com.syrevik;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fortunetokenapp.R;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.QuizFragment;
import com.syrevik.fragment.QuizWorldFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: the quiz world, a quiz played through its video and questions, the reward and the stage-up congratulation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizJobsTest {
    /**
     * Firestore id of the Google account signed in below; used to filter userQuizes and
     * userPowerAndRewards.
     */
    static final String BEN = "0LhYsFoYsxmR77tsNlO3wHi9LmOr";

    /** Ben (power 4, quiz101 solved) solves quiz102 all right: stored, power 5, result dialog, Contributor reached, shared. */
    @Test
    public void rightQuizRewardsAndCongratulates() throws Exception {
        AppStart.startBackend();
        // Signed in before the activity is built, since openQuizWorld() does not sign in.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ben.carter@example.com", null));
        final FirebaseFirestore store = FirebaseFirestore.getInstance();
        // A last chapter with no quizzes yet, and a quiz video given by its bare id.
        store.collection("chapters").document("chapter3").set(Map.of("id", "chapter3", "chapterName", "Tokens ahead",
                "chapterDescription", "Coming soon.", "isDeleted", false, "sortOrder", 3));
        // quiz102 belongs to chapter1 with sortOrder 2, so it is the second row of the first
        // chapter's list.
        store.collection("quizes").document("quiz102").set(Map.of("chapterId", "chapter1", "quizTitle", "Keeping a ledger",
                "videoUrl", "bBC-nXj3Ng4", "isDeleted", false, "sortOrder", 2));
        final ActivityController<MainActivity> controller = openQuizWorld();
        MainActivity activity = controller.get();
        // Three chapters show, the seeded chapter3 included though it has no quizzes.
        assertEquals(3, findList(activity.getForegroundFragment().requireView()).getAdapter().getItemCount());
        final RecyclerView quizzes = quizList(activity, 0);
        // Tapping the already solved first quiz only raises the completed toast.
        quizzes.getChildAt(0).performClick();
        idle();
        assertEquals(activity.getString(R.string.quiz_completed), ShadowToast.getTextOfLatestToast());
        quizzes.getChildAt(1).performClick();
        idle();
        final QuizFragment quiz = (QuizFragment) activity.getForegroundFragment();
        // Once the video is reported played, the first question's text is visible.
        watchVideo(quiz);
        assertTrue(AppStart.visibleTexts(quiz.requireView()).contains("Who keeps a copy of a public ledger?"));

        // Tapping titleView with nothing chosen raises the select-answer toast; after answers at
        // positions 1 and 0 around a second titleView tap, footerView submits.
        quiz.binding.titleView.performClick();
        assertEquals(activity.getString(R.string.please_select_answer), ShadowToast.getTextOfLatestToast());
        answer(quiz, 1);
        quiz.binding.titleView.performClick();
        answer(quiz, 0);
        quiz.binding.footerView.performClick();
        idle();
        // The submission adds a second quiz record for the user and raises stored power from 4 to
        // 5; Firestore returns whole numbers as Long, hence 5L.
        assertEquals(2, store.collection("userQuizes").whereEqualTo("uid", BEN).get().getResult().getDocuments().size());
        assertEquals(5L, store.collection("userPowerAndRewards").whereEqualTo("uid", BEN).get().getResult().getDocuments().get(0).get("power"));
        final Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.visibleTexts(result.getWindow().getDecorView()).contains(activity.getString(R.string.correct)));

        ((View) result.findViewById(R.id.layCorrectAns).getParent()).performClick();
        idle();
        // Tapping the row holding layCorrectAns leads to a permission request, whose permissions
        // are reused for the grant below.
        final String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // An interrupted request answers with no results and decides nothing.
        activity.onRequestPermissionsResult(3, new String[0], new int[0]);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("congo_dialog"));
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        // Request code 3 with both permissions granted (0 is PERMISSION_GRANTED) lets the
        // congratulation dialog be added under tag congo_dialog.
        activity.onRequestPermissionsResult(3, permissions, new int[] {0, 0});
        idle();
        // The dialog is recreated with the activity, as on a rotation.
        activity = controller.recreate().get();
        idle();
        // Found again by tag after recreation, the fragment shows the Contributor stage.
        final DialogFragment congratulation = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("congo_dialog");
        assertTrue(AppStart.visibleTexts(congratulation.requireView()).contains("Contributor"));

        // On a device the public Pictures folder lies inside the external storage root that the FileProvider serves.
        final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // Share writes a JPEG into Pictures and starts a chooser wrapping an image/jpeg send
        // intent.
        congratulation.requireView().findViewById(R.id.ivShare).performClick();
        final Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // The first file listed in Pictures is read back, expected to be the shared image.
        final byte[] image = Files.readAllBytes(new File(pictures, pictures.list()[0]).toPath());
        assertEquals(0xFFD8, (image[0] & 0xFF) << 8 | image[1] & 0xFF); // the JPEG start-of-image mark
        // Dismissing leaves the quiz world in front.
        congratulation.getDialog().dismiss();
        idle();
        assertTrue(activity.getForegroundFragment() instanceof QuizWorldFragment);
    }

    /**
     * Builds and resumes the activity, passes the splash with 3.5 s of looper time, opens the
     * drawer and taps its quiz world row; the controller is returned so a test can recreate the
     * activity.
     */
    static ActivityController<MainActivity> openQuizWorld() throws Exception {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        activity.findViewById(R.id.llMenu).performClick();
        AppStart.settle(activity);
        final RecyclerView menu = findList((View) activity.findViewById(R.id.clConnect).getParent());
        // getChildAt counts laid-out children, not adapter positions.
        menu.getChildAt(3).performClick();
        idle();
        AppStart.settle(activity);
        return controller;
    }

    /** The quizzes of a chapter on the quiz world list. */
    static RecyclerView quizList(final MainActivity activity, final int chapter) {
        // The outer list is the first RecyclerView in the fragment; its laid-out child at the
        // chapter index is searched for the nested quiz list.
        return findList(findList(activity.getForegroundFragment().requireView()).getChildAt(chapter));
    }

    /** The player reports, as the YouTube player page does, a 100 s video played to its 91st second. */
    static void watchVideo(final QuizFragment quiz) throws Exception {
        // Wraps the WebViewYouTubePlayer found inside binding.player, then sends ready, a 100 s
        // duration and a current time of 91 s, 91% played.
        final YouTubePlayerBridge player = new YouTubePlayerBridge((WebViewYouTubePlayer) findView(quiz.binding.player, WebViewYouTubePlayer.class));
        player.sendReady();
        player.sendVideoDuration("100");
        player.sendVideoCurrentTime("91");
        idle();
        AppStart.settle(quiz.requireActivity());
    }

    static void answer(final QuizFragment quiz, final int position) throws Exception {
        // The first RecyclerView inside container holds the answers; position is a laid-out child
        // index.
        findList(quiz.binding.container).getChildAt(position).performClick();
        idle();
        AppStart.settle(quiz.requireActivity());
    }

    static void idle() throws Exception {
        // Five rounds of 50 ms real sleep and 300 ms of looper time: 250 ms for worker threads and
        // 1.5 s of simulated time.
        for (int round = 0; round < 5; round++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    static RecyclerView findList(final View view) {
        return (RecyclerView) findView(view, RecyclerView.class);
    }

    static View findView(final View view, final Class<?> type) {
        // Depth first, pre-order: the view itself, then each child in order; the first instance of
        // type wins, and null means none was found.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                final View found = findView(((ViewGroup) view).getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in with the phone number as a user does: the code sent is the code typed. */
    static void signInWithPhone(final String phoneNumber) {
        // A one-element array lets the anonymous callback hand the id back to this method.
        final String[] verificationId = new String[1];
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setPhoneNumber(phoneNumber)
                .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(final PhoneAuthCredential credential) {
                    }

                    @Override
                    public void onVerificationFailed(final FirebaseException exception) {
                    }

                    @Override
                    public void onCodeSent(final String id, final PhoneAuthProvider.ForceResendingToken token) {
                        verificationId[0] = id;
                    }
                }).build());
        // Runs the main looper so onCodeSent stores the id before it is used; if it never runs,
        // the credential gets a null id.
        shadowOf(Looper.getMainLooper()).idle();
        // The code last sent for the number is the one used, so the credential matches the
        // verification.
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(verificationId[0], PhoneAuthProvider.getLastSentCode()));
    }
}
