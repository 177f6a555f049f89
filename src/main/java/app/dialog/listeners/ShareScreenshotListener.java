/*
 * Shares a snapshot of the congratulation dialog. It renders the dialog's clParent view into a
 * bitmap and writes it as a JPEG to the public Pictures folder. It then registers the file with
 * the media scanner and opens a share chooser with a FileProvider URI for the file. Any failure is
 * rethrown unchecked from onClick.
 */
package app.dialog.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.syrevik.dialog.CongratulationDialog;
import com.fortunetokenapp.R;

import shared.text.StringConcat;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class ShareScreenshotListener implements View.OnClickListener {
    public final CongratulationDialog dialog;

    public ShareScreenshotListener(CongratulationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        try {
            CongratulationDialog dialog = this.dialog;
            View rootView = dialog.getView();
            View parent;
            if (rootView == null) {
                parent = null;
            } else {
                parent = rootView.findViewById(R.id.clParent);
            }
            // The drawing cache holds the view's rendering only while caching is enabled, so the
            // bitmap is taken from it before caching is switched off again.
            parent.setDrawingCacheEnabled(true);
            parent.buildDrawingCache(true);
            Bitmap bitmap = Bitmap.createBitmap(parent.getDrawingCache());
            parent.setDrawingCacheEnabled(false);
            Context context = dialog.getContext();
            String separator = File.separator;
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + separator);
            File imageFile;
            if (!directory.exists() && !directory.mkdirs()) {
                imageFile = null;
            } else {
                // The name joins a prefix, the current time in ddMMyyyy_HHmmss form and .jpg, so
                // two shares within the same second get the same name.
                String fileName = StringConcat.concat("congo",
                        new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()), ".jpg");
                imageFile = new File(directory.getPath() + separator + fileName);
            }
            // A folder that is missing and cannot be created leaves imageFile null, which stops
            // here with this message before any write.
            Objects.requireNonNull(imageFile, "Error creating media file, check storage permissions!");
            FileOutputStream stream = new FileOutputStream(imageFile);
            // JPEG quality 90 on a scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            MediaScannerConnection.scanFile(context, new String[]{imageFile.getPath()}, new String[]{"image/jpeg"}, null);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile fails.
            Uri uri = FileProvider.getUriForFile(dialog.requireContext(), "com.syrevik.fileprovider",
                    imageFile);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/jpeg");
            intent.putExtra("android.intent.extra.STREAM", uri);
            dialog.startActivity(Intent.createChooser(intent, "Select"));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, without declaring or wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so nothing is checked at runtime and the
        // throwable passes through as is.
        throw (T) thrown;
    }
}
