/*
 * Concrete list adapter that holds the items, layout id and listener, which BindingRecyclerAdapter
 * reads back through casts to bind each row.
 */
package app.adapter

import app.ui.listeners.ViewActionListener

class BindingListAdapter<T>: BindingRecyclerAdapter {
    var items = ArrayList<T>()
    var layoutId = 0
    var adapterListener: ViewActionListener? = null

    constructor(layoutId: Int, items: ArrayList<T>, adapterListener: ViewActionListener):super(){
        this.items = items
        this.layoutId = layoutId
        this.adapterListener = adapterListener
    }

    /**
     * Leaves layoutId at 0 and items empty, so both must be set before any rows are inflated.
     */
    constructor(){}

    override fun getItemCount(): Int {
        return items.size
    }

}
