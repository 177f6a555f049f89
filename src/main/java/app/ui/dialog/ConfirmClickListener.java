/*
 * Forwards a dialog button click, with the same dialog and button index, to the wrapped listener.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener $okListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogInterface.OnClickListener okListener = this.$okListener;
        // okListener must be non-null; a null one throws NullPointerException on the first click.
        okListener.onClick(dialog, which);
    }

    public ConfirmClickListener(DialogInterface.OnClickListener okListener) {
        this.$okListener = okListener;
    }
}
