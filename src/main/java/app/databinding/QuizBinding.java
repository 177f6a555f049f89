/*
 * Binds a quiz screen whose fields and most views live in the VideoPlayerBinding superclass. Each
 * setter stores a value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings later applies only the view groups whose bits are set. The answer list is
 * rebound when its list, callback, title, context or position changes. The visible flag swaps the
 * title text against the content and answers layouts, and the enabled flag swaps the title view
 * against the footer. The observable answer list is registered in slot 0, so its own change events
 * set the same list bit through onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;
import com.fortunetokenapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import common.recycler.RecyclerBindings;

public class QuizBinding extends VideoPlayerBinding {

    /**
     * Maps views that have no binding tag to slots 8 to 13 of the bindings array, which the
     * constructor hands to the superclass.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /**
     * Dirty bits: 0x1 list, 0x4 callback, 0x8 subtitle, 0x10 title, 0x20 context, 0x40 position,
     * 0x80 visible, 0x100 enabled, 0x200 full refresh. The constructor's invalidateAll replaces
     * the initial all-ones value.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;
    public final LinearLayout answersLayout;
    public final RecyclerView answersList;

    static {
        VIEW_ID_INDEXES.put(R.id.toolbar, 8);
        VIEW_ID_INDEXES.put(R.id.imBack, 9);
        VIEW_ID_INDEXES.put(R.id.imageView, 10);
        VIEW_ID_INDEXES.put(R.id.questionView, 11);
        VIEW_ID_INDEXES.put(R.id.layVideo, 12);
        VIEW_ID_INDEXES.put(R.id.playerView, 13);
    }

    public QuizBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots in all: tagged views at 0 to 7 and the id-mapped views at 8 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_INDEXES));
    }

    private QuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable fields this binding can register,
        // which matches the single slot that setBindingList uses.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10], (CardView) bindings[12], (LinearLayout) bindings[0],
                (YouTubePlayerView) bindings[13], (NestedScrollView) bindings[11], (Toolbar) bindings[8],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
        this.contentView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.answersLayout = (LinearLayout) bindings[2];
        this.answersLayout.setTag(null);
        this.answersList = (RecyclerView) bindings[4];
        this.answersList.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCallback(RecyclerCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecyclerCallback callback = this.mCallback;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        Context context = this.mContext;
        RecyclerBindingList bindingList = this.mBindingList;
        Integer position = this.mPosition;
        Boolean visible = this.mVisible;
        Boolean enabled = this.mEnabled;

        int enabledViewGONEViewVISIBLE = 0;
        // Position is unboxed only when the answer list will be rebound, and a null position
        // becomes 0.
        int positionValue = (dirtyFlags & 0x275L) != 0L ? ViewDataBinding.safeUnbox(position) : 0;
        long visibleDirtyFlags = dirtyFlags & 0x280L;
        int visibleViewVISIBLEViewGONE;
        int visibleViewGONEViewVISIBLE;
        // With visible true, the title text is hidden and the content and answers layouts are
        // shown. False or null does the reverse, since null unboxes to false.
        if (visibleDirtyFlags != 0L) {
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (isVisible) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            // read visible ? View.GONE : View.VISIBLE
            visibleViewGONEViewVISIBLE = isVisible ? View.GONE : View.VISIBLE;
            // read visible ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = isVisible ? View.VISIBLE : View.GONE;
        } else {
            // These zeros equal View.VISIBLE, but they are read only when the visible group is
            // applied, which is gated on the same bits.
            visibleViewGONEViewVISIBLE = 0;
            visibleViewVISIBLEViewGONE = 0;
        }
        long enabledDirtyFlags = dirtyFlags & 0x300L;
        int enabledViewVISIBLEViewGONE;
        // Enabled true shows the footer and hides the title view; false or null does the reverse.
        if (enabledDirtyFlags != 0L) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (isEnabled) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            // read enabled ? View.GONE : View.VISIBLE
            enabledViewGONEViewVISIBLE = isEnabled ? View.GONE : View.VISIBLE;
            // read enabled ? View.VISIBLE : View.GONE
            enabledViewVISIBLEViewGONE = isEnabled ? View.VISIBLE : View.GONE;
        } else {
            enabledViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x280L) != 0L) {
            this.contentView.setVisibility(visibleViewVISIBLEViewGONE);
            this.titleText.setVisibility(visibleViewGONEViewVISIBLE);
            this.answersLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Mask 0x275 covers the list, callback, title, context, position and full-refresh bits. A
        // change to any one of them rebinds the whole answer list with the answer row layout,
        // passing the current position and title along.
        if ((dirtyFlags & 0x275L) != 0L) {
            RecyclerBindings.bindRecyclerView(this.answersList, bindingList, R.layout.row_quiz_answer, callback, null,
                    false, false, false, 0, null, context, null, null, null, positionValue, title);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.titleView.setVisibility(enabledViewGONEViewVISIBLE);
            this.footerView.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // The subtitle text is set only for the subtitle bit 0x8 or a full refresh 0x200.
        if ((dirtyFlags & 0x208L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask that executeBindings tests, so this one bit re-applies
            // every view group.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the answer list registered in setBindingList, is observed; any other slot
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        RecyclerBindingList bindingList = (RecyclerBindingList) object;
        // Only field id 0 marks the list dirty; events for other field ids of the list report no
        // change and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id goes to its typed setter. An unknown id returns false, and a
        // value of the wrong type fails on the cast.
        if (15 == variableId) {
            // accepted for the layout, but not bound to any view here
            Boolean ignored = (Boolean) variable;
        }
        else if (3 == variableId) {
            setCallback((RecyclerCallback) variable);
        }
        else if (27 == variableId) {
            setSubtitle((String) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            setContext((Context) variable);
        }
        else if (2 == variableId) {
            setBindingList((RecyclerBindingList) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else if (28 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            if (13 != variableId) {
                return false;
            }
            setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setBindingList(RecyclerBindingList bindingList) {
        // Registers the new list in slot 0 before storing it, so change events from it reach
        // onFieldChange. This registration replaces the one held for the previous list.
        updateRegistration(0, bindingList);
        this.mBindingList = bindingList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
