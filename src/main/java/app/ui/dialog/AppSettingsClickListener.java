/*
 * Handles a dialog button by closing the dialog, opening the system details screen for this app,
 * and removing the stored entries for two storage permissions from the GENERIC_PREFERENCES
 * preferences.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.callbacks.BaseActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {

    public final BaseActivity $activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.$activity;
        // A null dialog is allowed; the settings screen still opens.
        if (dialog != null) {
            dialog.dismiss();
        }

        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a "package:" URI for this app's own package name with no fragment, which the
        // details-settings action reads to choose the app.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
        intent.setData(uri);
        activity.startActivity(intent);
        // Mode 0 is MODE_PRIVATE. apply writes asynchronously and returns at once.
        SharedPreferences.Editor editor = activity.getSharedPreferences("GENERIC_PREFERENCES", 0).edit();
        editor.remove("android.permission.READ_EXTERNAL_STORAGE");
        editor.apply();
        // Each removal has its own editor and its own apply.
        editor = activity.getSharedPreferences("GENERIC_PREFERENCES", 0).edit();
        editor.remove("android.permission.WRITE_EXTERNAL_STORAGE");
        editor.apply();
    }

    public AppSettingsClickListener(BaseActivity activity) {
        this.$activity = activity;
    }
}
