/*
 * Handles the result of the showcase screen; results other than RESULT_OK are ignored. On OK it
 * clears refreshHome. If the returned intent carries a "key" extra and HomeFragment is in front,
 * it stores that key as true in the app's private shared-preferences file. When the key is
 * "startShowCased" and "increaseMiningShowCased" has not been stored yet, it starts the next
 * showcase on the home screen's bottom card. Preferences are opened through MyApplication's app
 * context, and a null context silently skips both the write and the read.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.databinding.MainScreenBaseBinding;

import com.syrevik.MyApplication;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.HomeFragment;
import com.fortunetokenapp.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseResultHandler implements ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;

    public ShowcaseResultHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final ActivityResult toMatch) {
        final MainActivity activity = this.activity;
        final ActivityResult result = ((ActivityResult) toMatch);

        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            // Cleared on every OK result, even when no key is returned or HomeFragment is not in
            // front.
            activity.refreshHome = false;
            String key = null;

            final Intent data = result.getData();

            boolean bundle;

            // A null intent is treated like an intent with no "key" extra.
            if (data != null) {
                bundle = data.hasExtra("key");
            } else {
                bundle = false;
            }

            if (bundle) {
                // The extra can exist and still hold null, so key is checked for null again below.
                key = data.getStringExtra("key");
                final boolean areaClicked = data.getBooleanExtra("areaClicked", false);

                final Fragment fragment = activity.getForegroundFragment();

                if (fragment instanceof HomeFragment) {
                    final HomeFragment homeFragment = ((HomeFragment) fragment);
                    Objects.requireNonNull(homeFragment);

                    if (key != null) {
                        // Remember that this showcase has been seen
                        final Context appContext = MyApplication.Companion.getAppContext();
                        SharedPreferences preferences;

                        if (appContext == null) {
                            preferences = null;
                        } else {
                            // The file name is the package name plus a suffix; for package
                            // com.example.app it is "com.example.app.PREFERENCE_FILE_KEY".
                            preferences = appContext.getSharedPreferences(
                                    Intrinsics.stringPlus(appContext.getPackageName(), ".PREFERENCE_FILE_KEY"), Context.MODE_PRIVATE);
                        }

                        if (preferences != null) {
                            final SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean(key, true);
                            // apply updates the in-memory preferences at once and writes to disk
                            // later, so the read below already sees this key.
                            editor.apply();
                        }

                        if (Intrinsics.areEqual(key, "startShowCased")) {
                            final Context appContext1 = MyApplication.Companion.getAppContext();
                            SharedPreferences preferences1;

                            if (appContext1 == null) {
                                preferences1 = null;
                            } else {
                                preferences1 = appContext1.getSharedPreferences(
                                        Intrinsics.stringPlus(appContext1.getPackageName(), ".PREFERENCE_FILE_KEY"), Context.MODE_PRIVATE);
                            }

                            // The second showcase is shown when preferences cannot be opened, or
                            // when "increaseMiningShowCased" is missing or false; only a stored
                            // true suppresses it.
                            boolean status = preferences1 == null
                                    ? true
                                    : !preferences1.getBoolean("increaseMiningShowCased", false);

                            if (status) {
                                final String data1 = homeFragment.getString(R.string.note_increase_mining_show_case);

                                final MainScreenBaseBinding binding = homeFragment.binding;

                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                final CardView cardView = binding.cardBottom;

                                // Passes the same preference key that the handler stores, so when
                                // this showcase reports back with that key, the flag gets recorded
                                // and the next "startShowCased" result skips it.
                                homeFragment.showShowcaseScreen(cardView, "increaseMiningShowCased", data1, false);
                            }
                        }
                    }
                }
            }
        }
    }
}
