/*
 * Handles the result of a Google sign-in activity launch; any result code other than RESULT_OK is
 * ignored. On success it raises isProcessing, extracts the GoogleSignInAccount from the returned
 * intent and hands it to the foreground LoginFragment's handleGoogleSignIn. isProcessing is
 * lowered again when no LoginFragment is in front or when the task fails with ApiException. It
 * therefore stays raised on those two paths only when the login screen has taken the account. Each
 * read of activity.viewModel throws if that property has not been set yet.
 */
package app.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.main.listener.FirebaseViewModel;

import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInResultHandler implements ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;

    public GoogleSignInResultHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final ActivityResult toMatch) {
        final MainActivity activity = this.activity;
        final ActivityResult result = ((ActivityResult) toMatch);

        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            FirebaseViewModel viewModel = activity.viewModel;

            if (viewModel != null) {
                // Raised before the account is read; the no-login-fragment branch and the
                // ApiException branch below both post false again.
                viewModel.isProcessing.postValue(Boolean.TRUE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Build the sign-in result from the returned intent
            final Intent data = result.getData();
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // An ApiException failure of the task surfaces here and lands in the catch below;
                // checkNotNull then throws if the task yields a null account.
                final Object taskResult = task.getResult(ApiException.class);
                Intrinsics.checkNotNull(taskResult);
                final GoogleSignInAccount account = (GoogleSignInAccount) taskResult;

                final Fragment fragment = activity.getForegroundFragment();

                // The account goes to the LoginFragment only when that fragment is the one in
                // front; from any other screen the result is dropped.
                if (fragment instanceof LoginFragment) {
                    ((LoginFragment) fragment).handleGoogleSignIn(account);
                } else {
                    viewModel = activity.viewModel;

                    if (viewModel != null) {
                        viewModel.isProcessing.postValue(Boolean.FALSE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            } catch (final ApiException exception) {
                // The processing state is lowered before the stack trace is printed, so the UI
                // stops waiting even though sign-in failed.
                viewModel = activity.viewModel;

                if (viewModel != null) {
                    viewModel.isProcessing.postValue(Boolean.FALSE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                exception.printStackTrace();
            }
        }
    }
}
