/*
 * Binds a header bar to a HeaderSpec, applying its title, end icon and back-arrow flag to the
 * title text, end icon, back arrow and the whole header's visibility. Setters record which input
 * changed as a bit in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock and updates only the views they cover. Back-arrow clicks go through an
 * IndexedClickListener into onItemClick, which forwards them to whatever listener is set at click
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrevik.data.HeaderSpec;
import com.fortunetokenapp.R;

import app.ui.click.IndexedClickListener;

public class HeaderBinding extends BaseHeaderBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Bit 0x1 marks a new click listener, 0x2 a new header spec and 0x4 a full refresh; the
     * starting value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView tvTitle;
    public final View.OnClickListener backClickListener;

    @Override
    public final void onItemClick(final int position, final View view) {
        // Reads mOnClickListener on each click, so a listener set after binding takes effect
        // without a rebind; with no listener set the click is dropped.
        final View.OnClickListener onClickListener = this.mOnClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public HeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the back icon, 3 the end icon, 0 the header layout and 2 the title, matching
        // the four-slot array mapBindings fills.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3]);
        this.ivBack.setTag(null);
        this.ivEndIcon.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 is what onItemClick receives for back-arrow clicks; onItemClick does not check
        // the index.
        this.backClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        final HeaderSpec headerSpec = this.mHeaderSpec;
        int backVisibility = 0;
        final long headerSpecDirtyFlags = dirtyFlags & 0x6L;
        int endIcon;
        int layoutVisibility;
        if (headerSpecDirtyFlags != 0L) {
            boolean showBack;
            // A null spec gives no title, end icon 0 and no back arrow, and also hides the header:
            // a spec with a title and showBack false keeps the header visible (0) with the arrow
            // invisible (4), while a null spec makes the header gone (8).
            if (headerSpec != null) {
                title = headerSpec.getTitle();
                endIcon = headerSpec.getEndIcon();
                showBack = headerSpec.getShowBack();
            } else {
                endIcon = 0;
                showBack = false;
            }
            if (headerSpecDirtyFlags != 0L) {
                dirtyFlags |= showBack ? 16L : 8L;
            }
            final boolean isHeaderEmpty = headerSpec == null;
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= isHeaderEmpty ? 64L : 32L;
            }
            // back arrow stays in place but is hidden when not shown
            backVisibility = showBack ? 0 : 4;
            layoutVisibility = isHeaderEmpty ? 8 : 0;
        } else {
            layoutVisibility = 0;
            endIcon = 0;
        }
        // The back listener is attached only on a full refresh, first triggered by the
        // constructor; bit 0x1 drives no view because onItemClick reads the current listener when
        // the click happens.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.ivBack.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.ivBack.setVisibility(backVisibility);
            lib.image.ImageAdapters.setIcon(this.ivEndIcon, endIcon);
            this.headerLayout.setVisibility(layoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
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
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 17 sets the click listener and 10 the header spec; any other id returns false so the
        // caller knows it was not handled.
        if (17 == variableId) {
            this.setOnClickListener((View.OnClickListener)variable);
        }
        else if (10 == variableId) {
            this.setHeaderSpec((HeaderSpec)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderSpec(final HeaderSpec headerSpec) {
        this.mHeaderSpec = headerSpec;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(final View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
