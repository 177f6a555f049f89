/*
 * Turns each message from the home view model into a snackbar on the home screen and ends the
 * loading state. A non-null message is shown only while no earlier message is marked as showing; a
 * null value shows the generic error text instead. The fragment's throttleMessage flag applies to
 * the current update only, because it is cleared at the end of every call.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.HomeFragment;
import com.fortunetokenapp.R;

import app.databinding.MainScreenBaseBinding;
import app.main.listener.BaseViewModel;

public final class HomeMessageObserver implements Observer {
    public final HomeFragment fragment;

    public HomeMessageObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        BaseViewModel homeVM = fragment.homeVM;
        // Loading is switched off before any branch, so a message, a skipped message and a null
        // value all end the loading state.
        homeVM.loading.setValue(Boolean.FALSE);
        if (s != null) {
            // While this static flag is true, the message is dropped rather than queued, but
            // loading is still turned off and the throttle flag still cleared.
            if (!HomeFragment.isMessageShowing) {
                MainScreenBaseBinding binding = fragment.binding;
                CoordinatorLayout coordinateParent = binding.coordinator;
                BaseFragment.Companion.showSnackbar(coordinateParent, s, true);
                // A throttled message keeps further messages back until the delayed runnable runs
                if (fragment.throttleMessage) {
                    HomeFragment.isMessageShowing = true;
                    // The runnable runs on the main thread after 2500 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new HomeLoadingRunnable(fragment), 2500L);
                }
            }
        } else {
            MainScreenBaseBinding binding = fragment.binding;
            CoordinatorLayout coordinateParent = binding.coordinator;
            // The null case ignores the isMessageShowing flag, so the error text can appear on top
            // of a throttled message.
            String string = fragment.getString(R.string.something_went_wrong);
            BaseFragment.Companion.showSnackbar(coordinateParent, string, false);
        }
        // Cleared on every call, shown or skipped, so a caller must set it again before each
        // message it wants throttled.
        fragment.throttleMessage = false;
    }
}
