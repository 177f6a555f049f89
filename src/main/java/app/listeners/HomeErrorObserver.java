package app.listeners;

import androidx.lifecycle.Observer;
import okhttp3.ResponseBody;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.HomeFragment;

/**
 * For a non-null value, clears the pending-request and loading flags and shows the value's
 * toString() as a message.
 */
public final class HomeErrorObserver implements Observer<ResponseBody> {
    public final HomeFragment fragment;

    public HomeErrorObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(ResponseBody message) {
        HomeFragment this$0 = this.fragment;

        boolean i = HomeFragment.tutorialShown;
        if (message != null) {
            this$0.isRequestPending = false;
            this$0.homeVM.loading.setValue(Boolean.FALSE);
            BaseFragment.Companion companion = BaseFragment.Companion;
            CoordinatorLayout coordinatorLayout = this$0.binding.coordinator;
            String text;
            try {
                text = message.string();
            } catch (java.io.IOException e) {
                text = message.toString();
            }
            companion.showSnackbar(coordinatorLayout, text, false);
        }
    }
}
