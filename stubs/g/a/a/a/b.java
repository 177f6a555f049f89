/*
 * Stand-in for the PDF pager library es.voghdev.pdfviewpager (not served here), under the name the app's call sites
 * use: g.a.a.a.b replaces RemotePDFViewPager, a ViewPager that downloads the PDF at a URL into the cache directory
 * (g.a.a.a.d.a) and tells the listener; the listener then gives it a page adapter (g.a.a.a.c.d_2).
 */
package g.a.a.a;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import g.a.a.a.d.a;

public class b extends ViewPager {

    public b(final Context context, final String url, final a.a_2 listener) {
        super(context);
        new a(context.getCacheDir(), listener).download(url);
    }
}
