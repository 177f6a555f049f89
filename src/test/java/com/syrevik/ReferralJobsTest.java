/*
 * Drives MainActivity end to end as a signed-in phone user who already has a profile. It goes from
 * the home card through a dialog to the invite screen, then checks the code on screen, on the
 * clipboard with its toast, and in a plain-text share intent. It then goes back, opens a screen
 * from the side menu and taps the second referral row. Last, it reads the stored referral list and
 * two users' power straight from Firestore through power. Each step finds its view in the fragment
 * the previous step put in front, so a step cannot move without the ones after it.
 */
package com.syrevik;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fortunetokenapp.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.InviteFriendsFragment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: Asha's invite code copied and shared, and her referral Dev approved (referrer +2, referee +1 from appConfig). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReferralJobsTest {

    @Test
    public void inviteCodeSharedAndReferralApproved() throws Exception {
        // The order matters: the backend runs and a user is signed in before the activity is
        // built, so the activity's first start already sees that user.
        AppStart.startBackend();
        QuizJobsTest.signInWithPhone("+919876543210");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3.5 s of main-looper time carries the activity past the splash, the same span StartTest
        // uses; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        QuizJobsTest.idle();
        ((HomeFragment) activity.getForegroundFragment()).binding.cardBottom.performClick();
        QuizJobsTest.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).requireView().findViewById(R.id.cvInvite).performClick();
        QuizJobsTest.idle();
        AppStart.settle(activity);
        final InviteFriendsFragment invite = (InviteFriendsFragment) activity.getForegroundFragment();
        // The same code is expected three times: here on screen, then on the clipboard, then
        // inside the shared text.
        assertTrue(AppStart.visibleTexts(invite.requireView()).contains("ASHARAOPSG"));
        invite.binding.shareTextView.performClick();
        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ASHARAOPSG", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_successfully), ShadowToast.getTextOfLatestToast());
        invite.binding.shareCard.performClick();
        // getNextStartedActivity takes the next started intent from Robolectric's record and
        // removes it there.
        final Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Use my invite code ASHARAOPSG"));

        activity.onBackPressed();
        QuizJobsTest.idle();
        activity.findViewById(R.id.llMenu).performClick();
        AppStart.settle(activity);
        // The menu entry is chosen by position, the second laid-out child of the list around
        // clConnect's parent, so reordering the menu changes which screen opens.
        QuizJobsTest.findList((View) activity.findViewById(R.id.clConnect).getParent()).getChildAt(1).performClick();
        QuizJobsTest.idle();
        AppStart.settle(activity);
        final RecyclerView referrals = QuizJobsTest.findList(activity.getForegroundFragment().requireView());
        assertEquals("[carlamendes, Approved]", AppStart.visibleTexts(referrals.getChildAt(0)).toString());
        // Each row shows a user name and a status; only the second row still offers Approve, and
        // its tvNotTrusted view is the one tapped.
        assertEquals("[devpatel, Approve]", AppStart.visibleTexts(referrals.getChildAt(1)).toString());
        referrals.getChildAt(1).findViewById(R.id.tvNotTrusted).performClick();
        QuizJobsTest.idle();
        final FirebaseFirestore store = FirebaseFirestore.getInstance();
        // getResult() is read right after get(), which needs the task already finished; an
        // unfinished Task throws IllegalStateException here.
        final List<?> stored = (List<?>) store.collection("referrals").document("XTPyLsxPFkThf4VucSmE").get().getResult().get("referrals");
        // Index 1 of the stored list is expected to be the referral of the second row tapped
        // above.
        assertEquals(true, ((Map<?, ?>) stored.get(1)).get("approved"));
        // The first uid is the referrer (SignUpJobsTest's ASHA_UID). If the raises are two and
        // one, the stored powers were 6 and 1 before the tap.
        assertEquals(8L, power(store, "psGxa1CyNVFRu0tXeYc033SUBc0f"));
        assertEquals(2L, power(store, "WQtDTkHEBQbUdcaZlAVTL0joFHcP"));
    }

    /**
     * Returns the raw field of the first matching record, and get(0) throws when none matches. So
     * an assertEquals against 8L passes only if the value is stored as a Long, because an Integer
     * 8 is not equal to 8L.
     */
    static Object power(final FirebaseFirestore store, final String uid) {
        return store.collection("userPowerAndRewards").whereEqualTo("uid", uid).get().getResult().getDocuments().get(0).get("power");
    }
}
