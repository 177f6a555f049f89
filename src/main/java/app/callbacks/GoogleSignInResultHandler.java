package app.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import app.main.listener.MainViewModel2;

import c.g.b.d.g.k.g8;

import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInResultHandler implements e.a.g.ActivityResultCallback {

    public final MainActivity activity;

    public GoogleSignInResultHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object toMatch) {
        final MainActivity activity = this.activity;
        final ActivityResult result = ((ActivityResult) toMatch);
        int index = MainActivity.defaultIndex;

        i.i.b.Intrinsics.e(activity, "this$0");

        if (result.a_4 == -1) {
            MainViewModel2 viewModel = activity.viewModel;

            if (viewModel != null) {
                viewModel.isProcessing.i(Boolean.TRUE);
            } else {
                i.i.b.Intrinsics.l("viewModel");
                throw null;
            }

            // Build the sign-in result from the returned intent
            final Intent data = result.b;
            final c.g.b.d.d.k.a logger = c.g.b.d.b.a.e.c.l_2.a;
            c.g.b.d.b.a.e.b signInResult;

            // Missing intent data yields no account and status Status.c_4.
            if (data == null) {
                signInResult = new c.g.b.d.b.a.e.b(null, Status.c_4);
            } else {
                final Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                final GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");

                // Without an account, the returned status is kept if present, else Status.c_4 is
                // used.
                if (signedInAccount == null) {
                    signInResult = new c.g.b.d.b.a.e.b(null, status == null ? Status.c_4 : status);
                } else {
                    signInResult = new c.g.b.d.b.a.e.b(signedInAccount, Status.a_4);
                }
            }

            final GoogleSignInAccount resultAccount = signInResult.b;
            // The task is built from the account only when signInResult.a.T0() holds and an
            // account exists; otherwise it is built from the status.
            final c.g.b.d.m.g_2 task = signInResult.a.T0() && resultAccount != null
                    ? g8.e(resultAccount)
                    : g8.d(c.g.b.d.a.v.a.x(signInResult.a));

            try {
                final Object taskResult = task.k(ApiException.class);
                i.i.b.Intrinsics.c(taskResult);
                final GoogleSignInAccount account = (GoogleSignInAccount) taskResult;

                // Only LoginFragment receives the account; on any other screen isProcessing is
                // passed FALSE.
                final Fragment fragment = activity.getCurrentFragment();

                if (fragment instanceof LoginFragment) {
                    ((LoginFragment) fragment).j(account);
                } else {
                    viewModel = activity.viewModel;

                    if (viewModel != null) {
                        viewModel.isProcessing.i(Boolean.FALSE);
                    } else {
                        i.i.b.Intrinsics.l("viewModel");
                        throw null;
                    }
                }
            } catch (final ApiException exception) {
                // Passes FALSE so the TRUE given above doesn't stay on after a failed sign-in.
                viewModel = activity.viewModel;

                if (viewModel != null) {
                    viewModel.isProcessing.i(Boolean.FALSE);
                } else {
                    i.i.b.Intrinsics.l("viewModel");
                    throw null;
                }

                exception.printStackTrace();
            }
        }
    }
}
