package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.main.listener.MainViewModel2;

import com.syrevik.activity.MainActivity;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.HomeFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.fortunetokenapp.R;

public final class FragmentNavObserver implements e.r.Observer {

    public final MainActivity activity;

    public FragmentNavObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object toMatch) {
        int index = MainActivity.defaultIndex;
        final MainActivity activity = this.activity;

        i.i.b.Intrinsics.e(activity, "this$0");

        // Any fragment other than HomeFragment or UpdateProfileFragment makes this observer do
        // nothing.
        final Fragment fragment = activity.getCurrentFragment();

        if (fragment instanceof HomeFragment) {
            final HomeFragment fragment1 = ((HomeFragment) fragment);
            final View view = fragment1.getView();

            BaseFragment.navigate(fragment1, view, R.id.action_home_to_login, null, 4, null);
        } else if (fragment instanceof UpdateProfileFragment) {
            // On the profile screen, isProcessing is passed FALSE before navigating to login.
            MainViewModel2 viewModel = activity.viewModel;

            if (viewModel != null) {
                viewModel.isProcessing.i(Boolean.FALSE);
            } else {
                i.i.b.Intrinsics.l("viewModel");
                throw null;
            }

            final UpdateProfileFragment fragment1 = ((UpdateProfileFragment) fragment);
            final View view = fragment1.getView();

            BaseFragment.navigate(fragment1, view, R.id.action_update_profile_to_login, null, 4, null);
        }
    }
}
