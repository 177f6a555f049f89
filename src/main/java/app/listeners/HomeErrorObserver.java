package app.listeners;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.HomeFragment;

/**
 * For a non-null value, clears the pending-request and loading flags and shows the value's
 * toString() as a message.
 */
public final class HomeErrorObserver implements e.r.r<k.h0> {
    public final HomeFragment fragment;

    public HomeErrorObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void c(k.h0 message) {
        HomeFragment this$0 = this.fragment;

        boolean i = HomeFragment.tutorialShown;
        if (message != null) {
            this$0.requestPending = false;
            this$0.homeVM.loading.j(Boolean.FALSE);
            BaseFragment.Companion companion = BaseFragment.Companion;
            CoordinatorLayout coordinatorLayout = this$0.binding.coordinateParent;
            companion.show(coordinatorLayout, message.toString(), false);
        }
    }
}
