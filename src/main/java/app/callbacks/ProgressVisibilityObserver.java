/*
 * Sets the visibility of toolbarBinding.root on the activity's MainBinding from a Boolean value,
 * then posts null to the FirebaseViewModel's isProcessing. A null value skips all of this. A true
 * value makes the view VISIBLE if it was GONE; otherwise control falls through to a step that sets
 * it GONE if it is VISIBLE. Each read of binding or viewModel throws if that property has not been
 * set yet.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import app.databinding.MainBinding;
import app.main.listener.FirebaseViewModel;

import com.syrevik.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver implements Observer {

    public final MainActivity activity;

    public ProgressVisibilityObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object toMatch) {
        final MainActivity activity = this.activity;
        // A non-Boolean value throws ClassCastException here.
        final Boolean visible = ((Boolean) toMatch);

        if (visible != null) {
            // Show the progress bar only when requested and currently gone; otherwise hide it if shown
            boolean shown = false;

            if (visible) {
                MainBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Example: true while GONE sets VISIBLE and shown=true; false while VISIBLE skips
                // this block and the next block sets GONE.
                if (binding.toolbarBinding.root.getVisibility() == android.view.View.GONE) {
                    binding = activity.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.toolbarBinding.root.setVisibility(android.view.View.VISIBLE);
                    shown = true;
                }
            }

            if (!shown) {
                MainBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                if (binding.toolbarBinding.root.getVisibility() == android.view.View.VISIBLE) {
                    binding = activity.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.toolbarBinding.root.setVisibility(android.view.View.GONE);
                }
            }

            final FirebaseViewModel viewModel = activity.viewModel;

            if (viewModel != null) {
                // The null is posted after the visibility change, whichever branch ran.
                viewModel.isProcessing.postValue(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
