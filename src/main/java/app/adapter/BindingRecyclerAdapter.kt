package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import e.l.f_2

/**
 * Works only when the concrete subclass is BindingListAdapter; the casts below throw for any other
 * subclass.
 */
abstract class BindingRecyclerAdapter:RecyclerView.e_2<RecyclerView.z>(){
    override fun d(position: Int): Int {
        // Every row uses the same layout id, and f inflates whatever id is returned here.
        return (this as BindingListAdapter<*>).layoutId
    }

    override fun e(holder: RecyclerView.z, position: Int) {
        val myHolder = holder as BindingViewHolder
        val adapter = this as BindingListAdapter<*>
        // A null item at this position throws.
        val viewData: Any = adapter.items[position]!!
        // Tags the root view with its position so click handlers can read it.
        myHolder.binding.l.tag = position
        // data-binding variable ids for the item, its position and the listener
        myHolder.binding.u(16, viewData)
        myHolder.binding.u(24, position)
        myHolder.binding.u(19, adapter.adapterListener)
        myHolder.binding.g()
    }

    override fun f(parent: ViewGroup, viewType: Int): RecyclerView.z {
        val binding = f_2.c(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    inner class BindingViewHolder(val binding: ViewDataBinding):RecyclerView.z(binding.l)
}
