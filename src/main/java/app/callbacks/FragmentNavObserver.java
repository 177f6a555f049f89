/*
 * Reacts to any change of the observed value by sending the activity's foreground screen to the
 * login screen; the value itself is never read. From HomeFragment it navigates directly. From
 * UpdateProfileFragment it first posts false to the FirebaseViewModel's isProcessing, so the
 * processing state is lowered before leaving. Any other foreground fragment, including null, is
 * left where it is.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.main.listener.FirebaseViewModel;

import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.fortunetokenapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavObserver implements Observer {

    public final MainActivity activity;

    public FragmentNavObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object toMatch) {
        final MainActivity activity = this.activity;

        // A null result fails both instanceof checks, so nothing happens.
        final Fragment fragment = activity.getForegroundFragment();

        if (fragment instanceof HomeFragment) {
            final HomeFragment fragment1 = ((HomeFragment) fragment);
            final View view = fragment1.getView();

            fragment1.navigate(view, R.id.action_home_to_login, null);
        } else if (fragment instanceof UpdateProfileFragment) {
            FirebaseViewModel viewModel = activity.viewModel;

            if (viewModel != null) {
                viewModel.isProcessing.postValue(Boolean.FALSE);
            } else {
                // This call always throws, so the throw null after it is not reached and no
                // navigation happens while viewModel is unset.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            final UpdateProfileFragment fragment1 = ((UpdateProfileFragment) fragment);
            final View view = fragment1.getView();

            fragment1.navigate(view, R.id.action_update_profile_to_login, null);
        }
    }
}
