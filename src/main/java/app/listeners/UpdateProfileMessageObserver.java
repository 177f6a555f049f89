package app.listeners;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;

/**
 * Shows each non-null message on the coordinator layout, then clears verificationId.
 */
public final class UpdateProfileMessageObserver implements e.r.r<String> {
    public final UpdateProfileFragment fragment;

    public UpdateProfileMessageObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void c(String it) {
        UpdateProfileFragment this$0 = this.fragment;

        int i = UpdateProfileFragment.flag;
        if (it != null) {
            BaseFragment.Companion companion = BaseFragment.Companion;
            CoordinatorLayout coordinatorLayout = this$0.binding.coordinateParent;
            companion.show(coordinatorLayout, it, true);
            MainViewModel viewModel = this$0.viewModel;
            // verificationId is reset after every shown message, whatever its content.
            viewModel.verificationId.i(null);
        }
    }
}
