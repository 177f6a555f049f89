/*
 * Routes the user whenever the observed User value changes. A null User sends a foreground
 * PhoneOTP, Login or Splash screen to the update-profile screen. A non-null User first makes sure
 * the device token stored under "fcm_token" is in the FCM list of the FirebaseViewModel's current
 * user. It saves that user through SaveUser with the MainViewModel only when the token had to be
 * added, then sends a Splash, Login or PhoneOTP screen home. Any other foreground fragment does
 * not navigate.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.main.listener.FirebaseViewModel;
import app.ui.dialog.SharedPrefsKt;

import com.syrevik.activity.MainActivity;
import com.syrevik.data.User;
import com.syrevik.fragment.LoginFragment;
import com.syrevik.fragment.PhoneOTPFragment;
import com.syrevik.fragment.SplashFragment;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.SaveUser;
import com.fortunetokenapp.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UserObserver implements Observer {

    public final MainActivity activity;

    public UserObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object toMatch) {
        final MainActivity activity = this.activity;

        final User user = ((User) toMatch);

        // A null User skips token handling entirely and only navigates.
        if (user == null) {
            final Fragment fragment = activity.getForegroundFragment();

            if (fragment instanceof PhoneOTPFragment) {
                final PhoneOTPFragment fragment1 = ((PhoneOTPFragment) fragment);
                final View view = fragment1.getView();

                fragment1.navigate(view, R.id.action_otp_to_update_user_profile, null);
            } else if (fragment instanceof LoginFragment) {
                final LoginFragment fragment1 = ((LoginFragment) fragment);
                final View view = fragment1.getView();

                fragment1.navigate(view, R.id.action_login_to_update_user_profile, null);
            } else if (fragment instanceof SplashFragment) {
                final SplashFragment fragment1 = ((SplashFragment) fragment);
                final View view = fragment1.getView();

                fragment1.navigate(view, R.id.action_splash_to_update_user_profile, null);
            }
        } else {
            FirebaseViewModel viewModel2 = activity.viewModel;

            if (viewModel2 != null) {
                // Token handling uses the view model's current user rather than the observed
                // value; if that is null, this is skipped but navigation home still happens.
                final User user1 = viewModel2.user.getValue();

                if (user1 != null) {
                    final String fcmToken = SharedPrefsKt.getStringPref("fcm_token");

                    // A missing or empty stored token skips the sync, so no empty token is added.
                    if (fcmToken != null && fcmToken.length() != 0) {
                        final String fcm = SharedPrefsKt.getStringPref("fcm_token");

                        boolean newToken;

                        // An empty list needs no search; the token is appended and a save follows.
                        if (user1.getFcm().isEmpty()) {
                            final ArrayList<String> tokens = user1.getFcm();
                            Intrinsics.checkNotNull(fcm);

                            tokens.add(fcm);

                            newToken = true;
                        } else {
                            // Look for the stored token among the user's tokens
                            final int size = user1.getFcm().size();
                            boolean result = false;

                            for (int position = 0; position < size; position++) {
                                if (Intrinsics.areEqual(user1.getFcm().get(position), fcm)) {
                                    result = true;
                                }
                            }

                            if (result) {
                                newToken = false;
                            } else {
                                final ArrayList<String> tokens = user1.getFcm();
                                Intrinsics.checkNotNull(fcm);

                                tokens.add(fcm);

                                newToken = true;
                            }
                        }

                        // Saving only when a token was appended avoids rewriting a user whose list
                        // already had it.
                        if (newToken) {
                            final MainViewModel viewModel = activity.viewModel;

                            if (viewModel != null) {
                                // Always passes, since user1 was checked for null above.
                                Intrinsics.checkNotNullParameter(user1, "user");

                                new SaveUser(viewModel, user1).invoke();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Runs after any save has been started, whether or not a token was added.
            final Fragment fragment = activity.getForegroundFragment();

            if (fragment instanceof SplashFragment) {
                final SplashFragment fragment1 = ((SplashFragment) fragment);
                final View view = fragment1.getView();

                fragment1.navigate(view, R.id.action_splash_to_home, null);
            } else if (fragment instanceof LoginFragment) {
                final LoginFragment fragment1 = ((LoginFragment) fragment);
                final View view = fragment1.getView();

                fragment1.navigate(view, R.id.action_login_to_home, null);
            } else if (fragment instanceof PhoneOTPFragment) {
                final PhoneOTPFragment fragment1 = ((PhoneOTPFragment) fragment);
                final View view = fragment1.getView();

                fragment1.navigate(view, R.id.action_otp_to_home, null);
            }
        }
    }
}
