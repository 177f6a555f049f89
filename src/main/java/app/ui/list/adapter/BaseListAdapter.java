/*
 * Generic RecyclerView adapter that inflates each row with data binding and feeds it the item,
 * callback, position, context, column count and title. It reads all of its state by casting itself
 * to ListAdapter, so any subclass must be a ListAdapter or these methods throw ClassCastException.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that layout
 * directly.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ItemViewHolder> {

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same value, so all rows share one layout and one holder pool.
        return ((ListAdapter) this).viewType;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object model = ((ListAdapter) this).items.get(position);
        Context context = ((ListAdapter) this).context;
        int columnSize = ((ListAdapter) this).columns;

        final String title = ((ListAdapter) this).title;

        // Stores the bound position on the root view, where it can be read back with getTag.
        holder.binding.getRoot().setTag(position);

        // data-binding variable ids: item, callback, position, context, column size, title
        holder.binding.setVariable(21, model);
        // The ids must match the generated ids of the layout's variables. setVariable returns
        // false and sets nothing for an id the layout lacks.
        holder.binding.setVariable(3, holder.callback);
        holder.binding.setVariable(24, position);
        holder.binding.setVariable(7, context);
        holder.binding.setVariable(5, columnSize);
        holder.binding.setVariable(10, title);
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // its old item.
        holder.binding.executePendingBindings();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public RecyclerCallback callback;
        public ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read once, when the holder is created. Replacing the adapter's callback later does
            // not reach holders that already exist.
            this.callback = ((ListAdapter) BaseListAdapter.this).callback;
        }
    }

    public BaseListAdapter() {

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(binding);

        return holder;
    }
}
