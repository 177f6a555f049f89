/*
 * Binding for a layout with one mapped view and no variables or expressions, so a binding pass
 * only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.fortunetokenapp.R;

import androidx.databinding.DataBindingComponent;

public class RootLayoutBindingImpl extends RootLayoutBinding {

    public long mDirtyFlags = -1L;

    public RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps a single slot, slot 0, which is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared: any id, with any value, is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
