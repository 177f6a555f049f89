package common.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adapter.BindingListAdapter;
import app.ui.listeners.ViewActionListener;

/**
 * Binding adapters for lists and times.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows items in the view, one row of layoutId each, through a BindingListAdapter that passes
     * row actions to listener. layoutManager "linear" lays the rows out in a vertical list. A null
     * list leaves the view as it is.
     */
    public static <T> void setRecyclerAdapter(RecyclerView view, ArrayList<T> items, int layoutId, String layoutManager,
                                              ViewActionListener listener) {
        if (items == null) {
            return;
        }
        if ("linear".equals(layoutManager)) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        BindingListAdapter<T> adapter = new BindingListAdapter<>();
        adapter.setItems(items);
        adapter.setLayoutId(layoutId);
        adapter.setAdapterListener(listener);
        view.setAdapter(adapter);
    }

    /**
     * Shows a time of day (epoch milliseconds), such as "09:30 AM"; 0 (never) shows "N/A".
     */
    public static void setFormattedTime(TextView view, long timeMillis) {
        view.setText(timeMillis == 0L ? "N/A" : formatDate(timeMillis, "time"));
    }

    /**
     * Formats epoch milliseconds: type "date" gives the day, such as "16 Dec 2026"; "time" gives
     * the time of day.
     */
    public static CharSequence formatDate(long timeMillis, String type) {
        String pattern = "date".equals(type) ? "dd MMM yyyy" : "hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
