package com.syrevik.helper.recyclerCustomisation.recyclerViewBase

import android.view.View

/**
 * Row events of a list bound through RecyclerBindings.bindRecyclerView. Every event has an empty
 * default, so a screen overrides only the ones its rows send.
 */
interface RecyclerCallback {

    /** A tap on the row at position. */
    fun onItemClick(view: View, position: Int) {
    }

    /** A tap on item pos of a nested list that sits in the outer row at position. */
    fun onItemClick(view: View, position: Int, pos: Int) {
    }

    /** The row at position changed to state. */
    fun onItemChanged(view: View, position: Int, state: Int) {
    }

    /** A long press on the row at position. */
    fun onItemLongClick(view: View, position: Int) {
    }
}
