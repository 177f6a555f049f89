/*
 * Binds a layout made of one LinearLayout with no variables, so its rebind cycle only sets and
 * clears a one-bit pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class LinearLayoutBinding extends LinearLayoutBaseBinding {


    public long dirtyFlags = -1L;

    public LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot, the root LinearLayout at index 0. Clearing its tag and
        // tagging root with this binding lets the binding be found from the view.
        super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards the writes.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
