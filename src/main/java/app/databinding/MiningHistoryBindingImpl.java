/*
 * Binds a list of user participations from a MainViewModel to the RecyclerView and hands each row
 * the listener. Setting the view model or listener, invalidating, or a change in the observed list
 * each sets its own bit in mDirtyFlags. executeBindings takes the bits under a lock, registers the
 * current list again as observable field 0, and rebuilds the adapter through
 * BindingAdapters.setRecyclerAdapter. That registration is what lets later list changes reach
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;

import app.ui.listeners.ViewActionListener;

import com.syrevik.data.UserParticipation;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import androidx.databinding.DataBindingComponent;

public class MiningHistoryBindingImpl extends MiningHistoryBinding {

    /**
     * Maps view ids to binding slots for views with no binding expressions; slots 0 and 1 are
     * found from layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.tvNextRewardAllocation, 4);
        sViewsWithIds.put(R.id.tvTimeRemain, 5);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MiningHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MiningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed participation list.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 list changed, 0x2 view model, 0x4 listener, 0x8 invalidate all;
            // executeBindings tests all four with 0xf.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // variable id 21 is the view model, 19 the listener
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.syrevik.model.MainViewModel) variable);
        } else if (19 == variableId) {
            setListener((app.ui.listeners.ViewActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setListener(ViewActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the list registered by updateRegistration in executeBindings; the
                // cast holds because only that list is registered there.
                return onChangeThisViewModelUserParticipations((androidx.databinding.ObservableArrayList<com.syrevik.data.UserParticipation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThisViewModelUserParticipations(androidx.databinding.ObservableArrayList<com.syrevik.data.UserParticipation> ThisViewModelUserParticipations, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole list
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding the change matters, so it requests a
                // rebind.
                return true;
            }
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrevik.model.MainViewModel viewModel = mViewModel;
        ObservableArrayList<UserParticipation> viewModelUserParticipations = null;
        app.ui.listeners.ViewActionListener listener = mListener;

        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.userParticipations
                viewModelUserParticipations = viewModel.userParticipations;
            }
            // Registering on each pass moves observation to the current view model's list; with a
            // null view model, the null list drops the old registration.
            updateRegistration(0, viewModelUserParticipations);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits rebuilds the adapter with the row_mining_history layout, the
            // "linear" string and the listener, passing a null list when there is no view model.
            common.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelUserParticipations, R.layout.row_mining_history, "linear", listener);
        }
    }
}
