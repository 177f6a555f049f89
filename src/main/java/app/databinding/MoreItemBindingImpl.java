/*
 * Binds one MoreItem row, made of a root ConstraintLayout, a name text and a divider. setVariable
 * stores the item, position or listener and sets a dirty bit, and executeBindings later reads
 * those bits to decide which views to update. The item bit 0x1 and the full-refresh bit 0x8 both
 * redraw the name and its start icon, but only the full refresh attaches the row click listener.
 * Position and listener changes update no view, because onItemClick reads those fields at click
 * time.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;
import app.ui.listeners.ViewActionListener;
import com.syrevik.data.MoreItem;
import com.fortunetokenapp.R;

import common.ui.content.ContextResources;

public class MoreItemBindingImpl extends MoreItemBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Maps view ids that have no binding tag to slots in the bindings array; the divider goes to
     * slot 2, which the constructor passes to the superclass.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 item, 0x2 position, 0x4 listener, 0x8 full refresh. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;
    // listeners
    public final View.OnClickListener mCallback0;

    static {
        VIEW_ID_INDEXES.put(R.id.divider, 2);
    }

    public MoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_INDEXES));
    }

    private MoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in onItemClick, which does not read it because this
        // binding has one clickable view.
        mCallback0 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Integer position = this.mPosition;
        ViewActionListener listener = this.mListener;
        if (listener != null) {
            // Passes the position as stored, so a row whose position was never set reports null.
            listener.onViewAction(view, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreItem item = this.mItem;
        Integer itemIcon = null;
        Drawable itemIconDrawable = null;
        // Only the item bit or the full-refresh bit leads to reading the item; flags of 0x2 after
        // a position change give 0 here and leave both views untouched.
        long itemDirtyFlags = dirtyFlags & 0x9L;
        String itemName;
        if (itemDirtyFlags != 0L) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.icon
                itemIcon = item.getIcon();
            } else {
                itemName = null;
            }
            // A null item or a null icon unboxes to 0, and that 0 is still passed to the drawable
            // lookup.
            int iconRes = ViewDataBinding.safeUnbox(itemIcon);
            Context context = this.getRoot().getContext();
            itemIconDrawable = ContextResources.DrawableAccess.getDrawable(context, iconRes);
        } else {
            itemName = null;
        }

        // The listener is attached only on a full refresh; it calls back into onItemClick, which
        // reads the current fields, so it needs no reattaching when they change.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback0);
        }
        if (itemDirtyFlags != 0L) {
            AppCompatTextView nameText = this.nameText;
            if (itemIconDrawable != null) {
                // A compound drawable is drawn at its bounds, so the icon gets bounds set to its
                // intrinsic size before it is installed.
                itemIconDrawable.setBounds(0, 0, itemIconDrawable.getIntrinsicWidth(), itemIconDrawable.getIntrinsicHeight());
            }
            // keep the other compound drawables, replace only the start one
            Drawable[] compoundDrawables = nameText.getCompoundDrawablesRelative();
            nameText.setCompoundDrawablesRelative(itemIconDrawable, compoundDrawables[1], compoundDrawables[2],
                    compoundDrawables[3]);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both masks that executeBindings tests, so this one bit rebinds the
            // item views and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id stores its value, sets its own bit under the lock, notifies observers and
        // schedules a rebind; an unknown id returns false and changes nothing.
        if (16 == variableId) {
            this.mItem = (MoreItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else if (24 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            requestRebind();
        }
        else {
            if (19 != variableId) {
                return false;
            }
            this.mListener = (ViewActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
