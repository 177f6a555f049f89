/*
 * Shared do-nothing dialog button handler. onClick ignores both the dialog and the index of the
 * pressed button.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final app.listeners.EmptyDialogClickListener INSTANCE = new app.listeners.EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
