package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrevik.activity.MainActivity;
import com.syrevik.dialog.IncreaseMiningPowerDialog;
import com.syrevik.model.MainViewModel;

public final class IncreasePowerObserver implements e.r.Observer {

    public final MainActivity activity;

    public IncreasePowerObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object toMatch) {
        final MainActivity activity = this.activity;
        int index = MainActivity.defaultIndex;

        i.i.b.Intrinsics.e(activity, "this$0");

        if (toMatch != null) {
            final boolean isAuthenticated = ((Boolean) toMatch);

            if (isAuthenticated) {
                try {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    final e.o.c.a transaction = new e.o.c.a(supportFragmentManager);

                    i.i.b.Intrinsics.d(transaction, "supportFragmentManager.beginTransaction()");

                    // Any fragment already tagged "dialog" is passed to the transaction before the
                    // new dialog is shown under that same tag.
                    final Fragment prev = activity.getSupportFragmentManager().I("dialog");

                    if (prev != null) {
                        transaction.o(prev);
                    }

                    transaction.c(null);

                    final ActionNavigationListener listener = new ActionNavigationListener(activity);
                    i.i.b.Intrinsics.e(listener, "listener");

                    final IncreaseMiningPowerDialog enableOtpDialog = new IncreaseMiningPowerDialog(listener);
                    enableOtpDialog.show(transaction, "dialog");
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
            }

            // Runs for true and false alike; a missing viewModel ends in a NullPointerException
            // from throw null.
            MainViewModel viewModel = activity.viewModel;

            if (viewModel != null) {
                viewModel.isAuthenticated.i(null);
            } else {
                i.i.b.Intrinsics.l("viewModel");
                throw null;
            }
        }
    }
}
