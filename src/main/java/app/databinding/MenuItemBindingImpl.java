/*
 * Binds a menu row: it shows the item's icon and name and forwards clicks on the row, with the row
 * position, to a handler. setVariable stores the menu item, position or handler and sets one dirty
 * bit for each. executeBindings copies and clears the flags, rebinds icon and title when the item
 * bit or the full-invalidation bit is set, and attaches the click listener only on full
 * invalidation. That listener calls onItemClick, which reads the position and handler at the
 * moment of the click.
 */
package app.databinding;

import android.view.View;

import app.ui.click.IndexedClickListener;

import com.fortunetokenapp.R;

public class MenuItemBindingImpl extends MenuItemBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Only the divider is found by id, in slot 3. The icon in slot 1 and the title in slot 2 are
     * found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback0;

    public MenuItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new app.ui.click.IndexedClickListener(this, 1);
        // mCallback0 must exist before this call, because the full-invalidation pass attaches it
        // to rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 menuItem, 0x2 position, 0x4 clickHandler, 0x8 full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown ids return false. position and clickHandler are read only on click, so their bits
        // update no view.
        if (16 == variableId) {
            this.mMenuItem = (com.syrevik.data.MenuItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (24 == variableId) {
            this.mPosition = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (19 == variableId) {
            this.mClickHandler = (app.ui.listeners.ViewActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrevik.data.MenuItem menuItem = mMenuItem;
        java.lang.String menuItemName = null;
        java.lang.Integer menuItemIcon = null;

        // Mask 0x9 is the menu item bit plus full invalidation. For example, setVariable(24, 3)
        // sets only 0x2, so neither this block nor the listener block runs and no view changes; a
        // later click passes 3 to the handler.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null menu item, both name and icon stay null and are handed to the
                // adapters as null.
                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                    // read menuItem.icon
                    menuItemIcon = menuItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            lib.image.ImageAdapters.setIcon(this.iconView, menuItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuItemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // invalidateAll replaces the flags with 0x8, so the listener is attached again on
            // every full invalidation but never on a variable change.
            this.rootLayout.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // clickHandler
        app.ui.listeners.ViewActionListener clickHandler = mClickHandler;

        // The locals copied above keep the check and the call on the same values. The handler
        // receives the row position as its payload, not menuItem, and sourceId is unused.
        if (clickHandler != null) {


            // A position that was never set is passed on as null; with no handler set, the click
            // does nothing.
            clickHandler.onViewAction(callbackArg_0, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
