/*
 * Maps an eighteen-slot code entry layout to the VerifyCodeBinding fields and does nothing more.
 * It declares no variables or observables, so a binding pass only clears the pending flag. Views
 * are found once, in the constructor, from the root tag and the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fortunetokenapp.R;

import androidx.databinding.DataBindingComponent;

public class VerifyCodeBindingImpl extends VerifyCodeBinding {

    /**
     * Gives each id'd view a slot from 1 to 17, paired as a card followed by its digit input; slot
     * 0, the root, comes from the layout tag, for 18 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLabelOne, 2);
        sViewsWithIds.put(R.id.tvLabelTwo, 3);
        sViewsWithIds.put(R.id.cvOne, 4);
        sViewsWithIds.put(R.id.etDigitOne, 5);
        sViewsWithIds.put(R.id.cvTwo, 6);
        sViewsWithIds.put(R.id.etDigitTwo, 7);
        sViewsWithIds.put(R.id.cvThree, 8);
        sViewsWithIds.put(R.id.etDigitThree, 9);
        sViewsWithIds.put(R.id.cvFour, 10);
        sViewsWithIds.put(R.id.etDigitFour, 11);
        sViewsWithIds.put(R.id.cvFive, 12);
        sViewsWithIds.put(R.id.etDigitFive, 13);
        sViewsWithIds.put(R.id.cvSix, 14);
        sViewsWithIds.put(R.id.etDigitSix, 15);
        sViewsWithIds.put(R.id.cvValidate, 16);
        sViewsWithIds.put(R.id.tvResendVerification, 17);
    }

    public long mDirtyFlags = -1L;

    public VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 18 must exceed the highest slot in sViewsWithIds, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in superclass parameter order, not slot order: for example, etDigitOne
        // is slot 5 but the eleventh view argument, after the seven cards. Adding a view means
        // updating the table, the count and this list together.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        // Clears the root's layout tag now that mapping is done, then marks this binding on the
        // root for DataBindingUtil.getBinding.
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
        // No variables exist; any id is reported as set and the value is ignored.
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
