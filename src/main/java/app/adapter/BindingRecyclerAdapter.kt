/*
 * Base recycler adapter that inflates and binds data-binding rows, reading layout, items and
 * listener from the BindingListAdapter it must actually be. The layout id doubles as the view
 * type, so onCreateViewHolder inflates whatever getItemViewType returned.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

abstract class BindingRecyclerAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemViewType(position: Int): Int {
        // Every row shares one view type; any subclass other than BindingListAdapter makes this
        // cast throw.
        return (this as BindingListAdapter<*>).layoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as BindingViewHolder
        val adapter = this as BindingListAdapter<*>
        // A null element throws here.
        val viewData: Any = adapter.items[position]!!
        myHolder.binding.root.tag = position
        // data-binding variable ids for the item, its position and the listener
        myHolder.binding.setVariable(16, viewData)
        myHolder.binding.setVariable(24, position)
        myHolder.binding.setVariable(19, adapter.adapterListener)
        // Binds now rather than on the next frame, so a recycled row never shows the previous
        // item's data.
        myHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    inner class BindingViewHolder(val binding: ViewDataBinding):RecyclerView.ViewHolder(binding.root)
}
