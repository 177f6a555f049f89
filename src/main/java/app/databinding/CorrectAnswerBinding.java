/*
 * Finds the correct-answer layout's views once at construction and hands them to the base class;
 * the layout binds no variables, so a rebind only clears the dirty flag and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fortunetokenapp.R;

public class CorrectAnswerBinding extends BaseCorrectAnswerBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
     * take slots 1 to 3 and the array size passed is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        CorrectAnswerBinding.sViewsWithIds.put(R.id.layCorrectAns, 1);
        // The image view in the layout must carry this id for slot 2 to be filled.
        CorrectAnswerBinding.sViewsWithIds.put(R.id.image, 2);
        CorrectAnswerBinding.sViewsWithIds.put(R.id.tvCorrect, 3);
    }

    public CorrectAnswerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, CorrectAnswerBinding.sViewsWithIds));
    }

    private CorrectAnswerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must match the slot order in sViewsWithIds: slot 2 is the image, 1 the linear
        // layout, 0 the root and 3 the text view, so a layout view of another type fails here with
        // a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
