package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.databinding.MainScreenBaseBinding;

import com.syrevik.MyApplication;
import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.HomeFragment;
import com.fortunetokenapp.R;

import java.util.Objects;

public final class ShowcaseResultHandler implements e.a.g.ActivityResultCallback {

    public final MainActivity activity;

    public ShowcaseResultHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object toMatch) {
        final MainActivity activity = this.activity;
        final ActivityResult result = ((ActivityResult) toMatch);
        int index = MainActivity.defaultIndex;

        i.i.b.Intrinsics.e(activity, "this$0");

        if (result.a_4 == -1) {
            // Cleared for every OK result, before the extras are checked.
            activity.refreshHome = false;
            String key = null;

            final Intent data = result.b;

            boolean bundle;

            if (data != null) {
                bundle = data.hasExtra("key");
            } else {
                bundle = false;
            }

            if (bundle) {
                key = data.getStringExtra("key");
                final boolean areaClicked = data.getBooleanExtra("areaClicked", false);

                final Fragment fragment = activity.getCurrentFragment();

                if (fragment instanceof HomeFragment) {
                    final HomeFragment homeFragment = ((HomeFragment) fragment);
                    Objects.requireNonNull(homeFragment);

                    if (key != null) {
                        i.i.b.Intrinsics.e(key, "key");

                        // Remember that this showcase has been seen
                        final Context appContext = MyApplication.context;
                        // Preferences come from the file named after the package name plus
                        // ".PREFERENCE_FILE_KEY", in mode 0 (MODE_PRIVATE). With no application
                        // context nothing is stored.
                        SharedPreferences preferences;

                        if (appContext == null) {
                            preferences = null;
                        } else {
                            preferences = appContext.getSharedPreferences(
                                    i.i.b.Intrinsics.j(appContext.getPackageName(), ".PREFERENCE_FILE_KEY"), 0);
                        }

                        if (preferences != null) {
                            final SharedPreferences.Editor editor = preferences.edit();
                            // The returned key itself marks that showcase as seen; apply() writes
                            // asynchronously.
                            editor.putBoolean(key, true);
                            editor.apply();
                        }

                        // Finishing the start showcase chains the increase-mining showcase unless
                        // that one is already marked seen.
                        if (i.i.b.Intrinsics.a(key, "startShowCased")) {
                            i.i.b.Intrinsics.e("increaseMiningShowCased", "key");

                            final Context appContext1 = MyApplication.context;
                            SharedPreferences preferences1;

                            if (appContext1 == null) {
                                preferences1 = null;
                            } else {
                                preferences1 = appContext1.getSharedPreferences(
                                        i.i.b.Intrinsics.j(appContext1.getPackageName(), ".PREFERENCE_FILE_KEY"), 0);
                            }

                            // Without preferences the flag can't be read, so the showcase counts
                            // as unseen and is shown.
                            boolean status = preferences1 == null
                                    ? true
                                    : !preferences1.getBoolean("increaseMiningShowCased", false);

                            if (status) {
                                final String data1 = homeFragment.getString(R.string.note_increase_mining_show_case);
                                i.i.b.Intrinsics.d(data1, "getString(R.string.note_increase_mining_show_case)");

                                final MainScreenBaseBinding binding = homeFragment.binding;

                                // A missing binding ends in a NullPointerException from throw
                                // null.
                                if (binding == null) {
                                    i.i.b.Intrinsics.l("binding");
                                    throw null;
                                }

                                final CardView cardView = binding.cvIncreasePower;
                                i.i.b.Intrinsics.d(cardView, "binding.cvIncreasePower");

                                homeFragment.showShowcase(cardView, "increaseMiningShowCased", data1, false);
                            }
                        }
                    }
                }
            }
        }
    }
}
