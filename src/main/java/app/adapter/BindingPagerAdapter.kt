package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.ViewActionListener
import e.l.f_2

class BindingPagerAdapter(val context: Context, val layoutId: Int, val items: ArrayList<*>?, val adapterListener: ViewActionListener): e.b0.a.a(){

    override fun b(): Int {
        // A null list counts as zero pages.
        return items?.size ?: 0
    }

    override fun d(container: ViewGroup, position: Int): Any {
        val binding = f_2.c(LayoutInflater.from(context), layoutId, container, false)
        // data-binding variable ids for the item, its position and the listener
        binding.u(10, items!![position])
        binding.u(24, position)
        binding.u(19, adapterListener)
        val view = binding.l
        container.addView(view)
        return view
    }

    override fun a(container: ViewGroup, position: Int, `object`: Any) {
        // Assumes each page root is a ViewGroup; otherwise the cast throws.
        container.removeView(`object` as ViewGroup)
    }

    override fun e(view: View, `object`: Any): Boolean {
        // The page object returned above is the inflated view itself, so an identity check is
        // enough.
        return view==`object`
    }

    override fun c(`object`: Any): Int {
        return -2
    }
}
