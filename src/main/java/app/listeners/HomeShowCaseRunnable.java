/*
 * Picks which showcase tip to show over the fragment's last card. Nothing is shown unless
 * participation data exists and its boost is not taken. In that case the boost tip is chosen if
 * the user has participated, otherwise the start tip. Each tip is shown only if its flag in the
 * shared preferences file named after the package plus ".PREFERENCE_FILE_KEY" is not yet true. The
 * same key is passed to showShowcaseScreen.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.cardview.widget.CardView;

import com.syrevik.MyApplication;
import com.syrevik.data.api.response.TimeParticipation;
import com.syrevik.fragment.HomeFragment;
import com.fortunetokenapp.R;

import app.databinding.MainScreenBaseBinding;

public final class HomeShowCaseRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeShowCaseRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // Checked at run time because the fragment may have been detached since this runnable
            // was created.
            if (fragment.isAdded()) {
                TimeParticipation timeParticipation = fragment.participationData;
                // Null participation data or a boost already taken shows no tip at all.
                if (timeParticipation != null && !timeParticipation.getBoostTaken()) {
                    // The field is read again, so it needs its own null check; a null here falls
                    // to the start tip.
                    TimeParticipation participation = fragment.participationData;
                    // Showcase the boost once the user has participated, otherwise the start button,
                    // unless the preference says it was already shown
                    if (participation != null && participation.getUserParticipated()) {
                        Context context = MyApplication.Companion.getAppContext();
                        SharedPreferences preferences;
                        // Without an app context the preferences stay null, and the check below
                        // then treats the tip as never shown.
                        if (context == null) {
                            preferences = null;
                        } else {
                            // Mode 0 is Context.MODE_PRIVATE.
                            preferences = context.getSharedPreferences(context.getPackageName() + ".PREFERENCE_FILE_KEY", 0);
                        }
                        if (preferences == null || !preferences.getBoolean("boostShowCased", false)) {
                            String string = fragment.getString(R.string.note_boost_show_case);
                            MainScreenBaseBinding binding = fragment.binding;
                            CardView view = binding.cvLast;
                            fragment.showShowcaseScreen(view, "boostShowCased", string, true);
                        }
                    } else {
                        Context context = MyApplication.Companion.getAppContext();
                        SharedPreferences preferences;
                        if (context == null) {
                            preferences = null;
                        } else {
                            preferences = context.getSharedPreferences(context.getPackageName() + ".PREFERENCE_FILE_KEY", 0);
                        }
                        // Example: participation present, boost not taken, user not participated,
                        // startShowCased false or absent, so the start tip is shown.
                        if (preferences == null || !preferences.getBoolean("startShowCased", false)) {
                            String string = fragment.getString(R.string.note_start_show_case);
                            MainScreenBaseBinding binding = fragment.binding;
                            CardView view = binding.cvLast;
                            fragment.showShowcaseScreen(view, "startShowCased", string, true);
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
