/*
 * On a view click, closes the dialog and reports a positive result (true) to the optional
 * callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.DialogResultListener;

public final class PositiveClickListener implements View.OnClickListener {
    public final Dialog $dialog;
    public final DialogResultListener $callback;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.$dialog;
        DialogResultListener callback = this.$callback;

        // Any exception from dismiss or from the callback is caught and printed, so the click
        // never propagates an error.
        try {
            dialog.dismiss();
            // The callback is optional; with null the dialog just closes.
            if (callback != null) {
                // Called after dismiss, so the dialog is already closing when the callback runs.
                callback.onDialogResult(true, dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public PositiveClickListener(Dialog dialog, DialogResultListener callback) {
        this.$dialog = dialog;
        this.$callback = callback;
    }
}
