/*
 * Binding for a four-slot layout with no variables or expressions; views are located once in the
 * constructor, and a binding pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fortunetokenapp.R;

import androidx.databinding.DataBindingComponent;

public class WrongAnswerBindingImpl extends WrongAnswerBinding {

    /**
     * Slots 1 to 3 come from view ids; slot 0, the root, comes from its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layCorrectAns, 1);
        // The layout must use this id for slot 2 to be found.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tvCorrect, 3);
    }

    public long mDirtyFlags = -1L;

    public WrongAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WrongAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters rather than slot order: image is slot 2 but
        // comes first, and root, slot 0, comes third.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's mapping tag and registers this binding on the root view.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id is reported as set; there are no variables to store.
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
