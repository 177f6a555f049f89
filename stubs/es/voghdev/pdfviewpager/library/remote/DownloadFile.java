/*
 * Stand-in for the PDF pager library es.voghdev.pdfviewpager (not served here): DownloadFile, the download of a
 * remote PDF, and its Listener (onProgressUpdate gets the bytes downloaded and the bytes in all, onSuccess the URL
 * and the path of the downloaded file).
 * It downloads the URL for real with HttpURLConnection on a background thread into the given directory, under the
 * URL's last path part (what follows the last '/'), and reports on the main thread.
 */
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadFile {

    public interface Listener {

        void onFailure(Exception exception);

        void onProgressUpdate(int progress, int total);

        void onSuccess(String url, String destinationPath);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final File directory;
    private final Listener listener;

    public DownloadFile(final File directory, final Listener listener) {
        this.directory = directory;
        this.listener = listener;
    }

    public void download(final String url) {
        new Thread(() -> {
            final File destination = new File(directory, url.substring(url.lastIndexOf('/') + 1));
            try {
                save(url, destination);
                mainThread.post(() -> listener.onSuccess(url, destination.getAbsolutePath()));
            } catch (final IOException | RuntimeException exception) {
                mainThread.post(() -> listener.onFailure(exception));
            }
        }, "DownloadFile").start();
    }

    private void save(final String url, final File destination) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            final int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final int total = connection.getContentLength();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(destination)) {
                final byte[] buffer = new byte[8192];
                int downloaded = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                    downloaded += count;
                    final int progress = downloaded;
                    mainThread.post(() -> listener.onProgressUpdate(progress, total));
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
