/*
 * Shows IncreaseMiningPowerDialog when the observed value is true, then posts null to the
 * MainViewModel's showIncreasePowerDialog so that the event is consumed. A null value does nothing
 * at all. A false value only triggers the reset. The dialog's ActionNavigationListener is bound to
 * the same activity.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrevik.activity.MainActivity;
import com.syrevik.dialog.IncreaseMiningPowerDialog;
import com.syrevik.model.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IncreasePowerObserver implements Observer {

    public final MainActivity activity;

    public IncreasePowerObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object toMatch) {
        final MainActivity activity = this.activity;

        if (toMatch != null) {
            // Unboxing cast; a non-Boolean value throws ClassCastException, which is outside the
            // try below.
            final boolean isAuthenticated = ((Boolean) toMatch);

            if (isAuthenticated) {
                try {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    final FragmentTransaction transaction = supportFragmentManager.beginTransaction();

                    // Any fragment already under the "dialog" tag is removed in the same
                    // transaction, so two copies are never stacked.
                    final Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");

                    if (prev != null) {
                        transaction.remove(prev);
                    }

                    // Putting the transaction on the back stack lets a back press reverse it and
                    // dismiss the dialog.
                    transaction.addToBackStack(null);

                    final ActionNavigationListener listener = new ActionNavigationListener(activity);

                    final IncreaseMiningPowerDialog enableOtpDialog = new IncreaseMiningPowerDialog(listener);
                    enableOtpDialog.show(transaction, "dialog");
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
            }

            MainViewModel viewModel = activity.viewModel;

            if (viewModel != null) {
                // Reset to null even after a failed show, so the same true value is not acted on
                // again.
                viewModel.showIncreasePowerDialog.postValue(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
