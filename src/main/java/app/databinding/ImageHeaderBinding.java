/*
 * Binding for a header layout with a back icon, an image and a root LinearLayout. It binds no
 * values to its views, so executeBindings() only clears the dirty flags. A slot-0 list change with
 * field id 0 marks bit 1. setVariable() recognises the list, view model and callback ids but
 * stores only the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

public class ImageHeaderBinding extends IconListBaseBinding {

    /**
     * Maps view ids to slots in the array the private constructor reads: imBack to 1 and imageView
     * to 2, with slot 0 cast to the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views that the layout maps by id.
    private ImageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (LinearLayout) bindings[0]);

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        // Nothing is bound from the flags, so the pass only resets them to 0, which makes
        // hasPendingBindings() false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }

            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind. Because executeBindings() reads no bits, its only effect
            // is to keep hasPendingBindings() true until the next pass.
            mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean processed = false;
        switch (localFieldId) {
            case 0:
                RecyclerBindingList list = (RecyclerBindingList) object;

                // Only field id 0 marks the binding dirty. Other ids leave the flags alone and
                // return false.
                if (fieldId != 0) {
                    break;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    processed = true;
                }

                break;
        }

        return processed;
    }

    @Override
    public boolean setVariable(int propId, Object object) {

        // The returned value is true for recognised ids (4, 21 and 3) and false for any other.
        // Only id 3 stores its value, and it sets no dirty bit and requests no rebind.
        boolean error = true;
        // The list and the view model are accepted here but not bound by this layout.
        if (4 == propId) {

            RecyclerBindingList ticketList = (RecyclerBindingList) object;

        }
        else if (21 == propId) {

            MainViewModel mainViewModel = (MainViewModel) object;

        }
        else if (3 != propId) {

            error = false;

        } else {

            callback = (RecyclerCallback) object;

        }

        return error;
    }
}
