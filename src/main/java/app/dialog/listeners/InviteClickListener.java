package app.dialog.listeners;

import android.os.Bundle;
import android.view.View;

import com.syrevik.dialog.IncreaseMiningPowerDialog;

public final class InviteClickListener implements View.OnClickListener {
    public final IncreaseMiningPowerDialog dialog;

    public InviteClickListener(IncreaseMiningPowerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        IncreaseMiningPowerDialog dialog = this.dialog;
        // Dismisses first, then reports the "invite" option to the dialog's listener with an empty
        // bundle.
        dialog.dismiss();
        dialog.getListener().onBundleResult(Bundle.EMPTY, "invite");
    }
}
