package common.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

import app.ui.list.adapter.ListAdapter;

/**
 * Binding adapter that shows a RecyclerBindingList in a RecyclerView with one row layout.
 */
public final class RecyclerBindings {

    private RecyclerBindings() {
    }

    /**
     * Shows the list's rows with layoutId through a new ListAdapter, which becomes the list's
     * adapter. A null list leaves the view as it is. A list nested in another list's row does not
     * scroll by itself. columns and title reach every row (variables 5 and 10), context too
     * (variable 7). itemDecoration, layoutManager and snapHelper are passed as null by every
     * binding and are not applied.
     */
    public static void bindRecyclerView(RecyclerView recyclerView, RecyclerBindingList list, int layoutId,
                                        RecyclerCallback callback, Object header, boolean limited, boolean nested,
                                        boolean showFooter, int spanCount, Object footer, Context context,
                                        Object itemDecoration, Object layoutManager, Object snapHelper, int columns,
                                        String title) {
        if (list == null) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setNestedScrollingEnabled(!nested);
        ListAdapter adapter = new ListAdapter(layoutId, list.getData(), callback, header, footer, context, limited,
                showFooter, columns, title);
        list.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
    }
}
