/*
 * Observer for the update-profile screen's validation text, with the snackbar hosted by the
 * fragment's coordinateParent. Clearing the value after display means the next call brings null,
 * which is skipped.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;

/**
 * Shows each non-null message on the coordinator layout, then clears validationMessage.
 */
public final class UpdateProfileMessageObserver implements Observer<String> {
    public final UpdateProfileFragment fragment;

    public UpdateProfileMessageObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(String it) {
        UpdateProfileFragment this$0 = this.fragment;

        if (it != null) {
            BaseFragment.Companion companion = BaseFragment.Companion;
            CoordinatorLayout coordinatorLayout = this$0.binding.coordinateParent;
            // Passes true as the third argument, while the error and username-taken snackbars in
            // this package pass false.
            companion.showSnackbar(coordinatorLayout, it, true);
            MainViewModel viewModel = this$0.viewModel;
            // validationMessage is reset after every shown message, whatever its content.
            viewModel.validationMessage.postValue(null);
        }
    }
}
