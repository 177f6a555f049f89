/*
 * Stand-in for the PDF pager library es.voghdev.pdfviewpager (not served here): PDFPagerAdapter, the pages of a PDF
 * file (a name in the cache directory, or a path) for a ViewPager: one page view per page found in the file, with
 * the page's number and its text (PdfPageReader).
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private List<String> pages = new ArrayList<>();

    public PDFPagerAdapter(final Context context, final String fileName) {
        this.context = context;
        final File file = new File(fileName).isAbsolute() ? new File(fileName) : new File(context.getCacheDir(), fileName);
        try {
            pages = PdfPageReader.readPages(file);
        } catch (final IOException exception) {
            Log.e("PDFPagerAdapter", "Cannot read " + file, exception);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final TextView page = new TextView(context);
        final int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        page.setText((position + 1) + " / " + pages.size() + "\n\n" + pages.get(position));
        final ScrollView view = new ScrollView(context);
        view.addView(page);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }
}
