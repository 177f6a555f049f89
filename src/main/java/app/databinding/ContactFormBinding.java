/*
 * Binds the contact form layout, which has no variables: it locates its views once and keeps the
 * root ConstraintLayout. Each view id is mapped to a fixed slot of the bindings array, and the
 * constructor hands those slots to the base class. executeBindings, invalidateAll and the dirty
 * flag only keep the rebind cycle consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class ContactFormBinding extends ContactFormBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 12 come from
     * this table and slot 0 is the root, which gives the 13 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {

        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.tvContact, 2);
        viewsWithIds.put(R.id.tvNote, 3);
        viewsWithIds.put(R.id.etMessage, 4);
        viewsWithIds.put(R.id.ivRocket, 5);
        viewsWithIds.put(R.id.cvSend, 6);
        viewsWithIds.put(R.id.tvConnectWithUs, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.tvGetSocial, 9);
        viewsWithIds.put(R.id.ivTelegram, 10);
        viewsWithIds.put(R.id.ivInsta, 11);
        viewsWithIds.put(R.id.ivFacebook, 12);
    }

    public ContactFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views collected once by mapBindings.
    private ContactFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: slot 6 is the send card, 8 the divider, 4 the message
        // field, 1 the back icon, and so on. A mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0,
                (CardView) bindings[6],
                (View) bindings[8],
                (AppCompatEditText) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, a pass only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is tracked besides a pending pass.
            dirtyFlags = 1L;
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
