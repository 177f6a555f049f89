/*
 * Pager adapter that inflates one data-binding layout per page, sets the item, position and
 * listener on it, and adds its root to the container. ViewPager keys each page by the root
 * returned here, which isViewFromObject compares and destroyItem removes.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.ViewActionListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BindingPagerAdapter(val context: Context, val layoutId: Int, val items: ArrayList<*>?, val adapterListener: ViewActionListener): androidx.viewpager.widget.PagerAdapter(){

    override fun getCount(): Int {
        // A null list counts as zero pages, so instantiateItem is never asked for a position and
        // its items!! holds.
        return items?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, false)
        // data-binding variable ids for the item, its position and the listener
        binding.setVariable(10, items!![position])
        binding.setVariable(24, position)
        binding.setVariable(19, adapterListener)
        val view = binding.root
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The layout's root must be a ViewGroup or this cast throws.
        container.removeView(`object` as ViewGroup)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, which makes every page be destroyed and rebuilt on
        // notifyDataSetChanged.
        return -2
    }
}
