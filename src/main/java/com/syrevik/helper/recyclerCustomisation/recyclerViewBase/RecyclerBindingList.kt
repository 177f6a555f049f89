package com.syrevik.helper.recyclerCustomisation.recyclerViewBase

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a RecyclerView bound through RecyclerBindings.bindRecyclerView. A binding that holds
 * this list observes it: notifyChange() after replacing the data binds the rows again.
 */
class RecyclerBindingList<T> : BaseObservable() {

    /** The rows, in display order. */
    var data: ArrayList<T> = ArrayList()

    /** The rows, the same list as data. */
    val items: ArrayList<T>
        get() = data

    /** The adapter that shows these rows; set when the list is bound to its RecyclerView. */
    lateinit var adapter: RecyclerView.Adapter<*>
}
