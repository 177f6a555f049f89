/*
 * Stand-in for the PDF pager library es.voghdev.pdfviewpager (not served here), under the names the app's call sites
 * use: g.a.a.a.d.a replaces DownloadFile (the download of a remote PDF) and its Listener (a_2: a = failed,
 * b = progress (bytes downloaded, bytes in all), c = done (url, path of the downloaded file)).
 * It downloads the URL for real with HttpURLConnection on a background thread into the given directory, under the
 * URL's last path part (what follows the last '/'), and reports on the main thread.
 */
package g.a.a.a.d;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a {

    public interface a_2 {

        void a(Exception exception);

        void b(int downloaded, int total);

        void c(String url, String destinationPath);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final File directory;
    private final a_2 listener;

    public a(final File directory, final a_2 listener) {
        this.directory = directory;
        this.listener = listener;
    }

    public void download(final String url) {
        new Thread(() -> {
            final File destination = new File(directory, url.substring(url.lastIndexOf('/') + 1));
            try {
                save(url, destination);
                mainThread.post(() -> listener.c(url, destination.getAbsolutePath()));
            } catch (final IOException | RuntimeException exception) {
                mainThread.post(() -> listener.a(exception));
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
                    mainThread.post(() -> listener.b(progress, total));
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
