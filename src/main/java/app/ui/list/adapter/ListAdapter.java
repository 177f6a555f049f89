/*
 * Concrete adapter holding the fields that BaseListAdapter reads: the row layout, the items, the
 * callback, the context, the column count and the title. It can cap the visible count at three
 * items and uses each row's position as its stable id.
 */
package app.ui.list.adapter;

import android.content.Context;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

import java.util.ArrayList;

public class ListAdapter extends BaseListAdapter {

    /**
     * Returned as every row's view type and inflated as a layout resource id.
     */
    public int viewType;
    public Object header;
    public Object footer;
    public RecyclerCallback callback;
    public Context context;
    public ArrayList<?> items;
    public int columns;
    /**
     * When limited is true, at most three items are shown.
     */
    public Boolean showFooter, limited;

    public String title;

    public ListAdapter(int viewType, ArrayList<?> items, RecyclerCallback callback, Object header, Object footer, Context context, Boolean limited, Boolean showFooter, int columns, String title) {
        this.viewType = viewType;
        this.items = items;
        this.callback = callback;
        this.header = header;
        this.footer = footer;
        this.context = context;
        this.limited = limited;
        this.showFooter = showFooter;
        this.columns = columns;
        this.title = title;

        // Must be set before an observer is registered, and getItemId must be consistent with it.
        setHasStableIds(true);

    }


    @Override
    public int getItemCount() {
        // Examples: 10 items with limited true give 3; 10 items with limited null or false give
        // 10; null items give 0.
        return items != null ? (limited != null && limited ? Math.min(items.size(), 3) : items.size()) : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not item content, so moving an item changes the id of its row.
        return position;
    }

}
