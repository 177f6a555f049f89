/*
 * Finds the views of a layout whose root linear layout holds another linear layout and a text
 * view, passes the inner two to the base class and keeps the root as pdfLayout; with no bound
 * variables a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fortunetokenapp.R;

public class PdfSkipBinding extends EmptyStateBinding  {

    /**
     * llPdf takes slot 1 and tvSkip slot 2, leaving slot 0 for the root, so mapBindings is asked
     * for three slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout pdfLayout;

    static {
        PdfSkipBinding.sViewsWithIds.put(R.id.llPdf, 1);
        PdfSkipBinding.sViewsWithIds.put(R.id.tvSkip, 2);
    }

    public PdfSkipBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, PdfSkipBinding.sViewsWithIds));
    }

    private PdfSkipBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class receives slot 1 as a linear layout and slot 2 as a text view; the
        // layout's views must have these types or the casts fail.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2]);
        this.pdfLayout = (LinearLayout) bindings[0];
        this.pdfLayout.setTag(null);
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
