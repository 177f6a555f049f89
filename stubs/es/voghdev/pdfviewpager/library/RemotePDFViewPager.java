/*
 * Stand-in for the PDF pager library es.voghdev.pdfviewpager (not served here): RemotePDFViewPager, a ViewPager that
 * downloads the PDF at a URL into the cache directory (DownloadFile) and tells the listener; the listener then gives
 * it a page adapter (PDFPagerAdapter).
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(final Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        new DownloadFile(context.getCacheDir(), listener).download(url);
    }
}
