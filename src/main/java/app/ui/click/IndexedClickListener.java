/*
 * Lets one ItemClickHandler serve many views by tagging each click with the position fixed at
 * construction.
 */
package app.ui.click;

import android.view.View;

/**
 * Wrapper class to get the position of the item clicked.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickHandler handler;
    /**
     * Fixed when the listener is built; if an item moves, a new listener is needed to report its
     * new position.
     */
    public final int position;


    public IndexedClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }

}
