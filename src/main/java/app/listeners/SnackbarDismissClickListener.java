/*
 * Dismisses the snackbar it was built with on any click of the view it is attached to.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 *  Snackbar dismiss click listener that dismiss the snackBar
 */
public final class SnackbarDismissClickListener implements View.OnClickListener
{
    public final Snackbar snackBar;

    public SnackbarDismissClickListener(final Snackbar sbar)
    {
        snackBar = sbar;
    }

    @Override
    public final void onClick(final View v)
    {
        snackBar.dismiss();
    }
}
