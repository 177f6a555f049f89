/*
 * Binds a layout with a toolbar and a list. It stores the observable recycler list and the
 * callback, and whenever either one changes or everything is invalidated, it hands both to
 * RecyclerBindings.bindRecyclerView with the row_quiz_world row layout. The list itself is
 * observed, so a change that the list reports also triggers a rebind.
 */
package app.databinding;

import android.view.View;

import com.fortunetokenapp.R;

public class RecyclerBindingImpl extends ToolbarRecyclerBinding {

  /**
   * The toolbar, back button and image view are found by id in slots 2 to 4; slots 0 and 1 are
   * found by binding tag.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.imageView, 4);
      }
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves observation slot 0 for the recycler list. Slot 0 of the array is
    // the LinearLayout container.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is invalidate-all; it is part of the 0xd mask, so the next pass binds the list.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids are generated BR constants: 4 is the recycler list and 3 is the callback; unknown ids
      // return false.
      if (21 == variableId) {
            com.syrevik.model.MainViewModel viewModel = (com.syrevik.model.MainViewModel) variable;
        }
        else if (4 == variableId) {
            setRecyclerList((com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList) variable);
        }
        else if (3 == variableId) {
            setRecyclerCallback((com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setRecyclerList(com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList recyclerList) {
        // Registration comes first, so the observer moves off the previous list before the new
        // list is stored; a null list only unregisters.
        updateRegistration(0, recyclerList);
        this.mRecyclerList = recyclerList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRecyclerCallback(com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback recyclerCallback) {
        this.mRecyclerCallback = recyclerCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerList((com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerList(com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList RecyclerList, int fieldId) {
        // Field id 0 is a whole-object change reported by the list; it marks bit 0x1 so the list
        // is bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList recyclerList = this.mRecyclerList;
            com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback recyclerCallback = this.mRecyclerCallback;

        // Mask 0xd combines the list, callback and invalidate-all bits, so any one of them rebinds
        // the whole RecyclerView; the remaining arguments are fixed literals.
        if ((dirtyFlags & 0xdL) != 0) {
            common.recycler.RecyclerBindings.bindRecyclerView(this.recyclerView, recyclerList, R.layout.row_quiz_world, recyclerCallback, null, false, false, false,
                    0, null, null, null, null, null, 0, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerList
        flag 2 (0x4L): recyclerCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
