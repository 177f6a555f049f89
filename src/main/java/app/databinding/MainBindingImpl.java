/*
 * Binds the main screen with its navigation drawer. It feeds the view model's observable header
 * spec and a click listener into the included header binding, fills the side-menu RecyclerView
 * from menuItems and adapter, and routes clicks on the root layout to the click listener. Each
 * setter sets one dirty bit and requests a rebind. executeBindings consumes the bits, updates only
 * the affected views, then runs the two included bindings in the same pass.
 */
package app.databinding;

import android.view.View;

import com.fortunetokenapp.R;

public class MainBindingImpl extends MainBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

  /**
   * Static layout metadata shared by every instance: sIncludes says which slots hold included
   * layouts, and sViewsWithIds maps view ids to the slots of views found by id rather than by
   * binding tag.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // The view in slot 1 includes layout_progress_bar, bound into slot 6 (toolbarBinding); the
    // view in slot 2 includes layout_header, bound into slot 5 (headerBinding).
    sIncludes.setIncludes(1,
          new String[] {"layout_progress_bar"},
          new int[] {6},
          new int[] {R.layout.layout_progress_bar});
    sIncludes.setIncludes(2,
          new String[] {"layout_header"},
          new int[] {5},
          new int[] {R.layout.layout_header});
        // Slots 7 to 14 are found by id; together with slots 0 to 6 they fill the 15-entry array
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dlMain, 7);
        sViewsWithIds.put(R.id.nav_host_fragment, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
        sViewsWithIds.put(R.id.tvLabel, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.ivTelegram, 12);
        sViewsWithIds.put(R.id.ivInsta, 13);
        sViewsWithIds.put(R.id.ivFacebook, 14);
      }
  public final android.widget.RelativeLayout drawerRoot;
  public final android.view.View.OnClickListener drawerClickListener;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
  public final androidx.constraintlayout.widget.ConstraintLayout headerRoot;
  public final androidx.recyclerview.widget.RecyclerView navRecycler;

  public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 3 reserves observation slots 0 to 2 for the header spec field and the two
    // included bindings, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[11]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
        , (app.databinding.BaseHeaderBinding) bindings[5]
        , (app.databinding.RootLayoutBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.fragment.app.FragmentContainerView) bindings[8]
        , (com.google.android.material.navigation.NavigationView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    this.rootLayout.setTag(null);
    // Registers the included bindings as children of this binding, so their rebinds are driven
    // from this binding's pass.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.toolbarBinding);
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.drawerRoot = (android.widget.RelativeLayout) bindings[1];
    this.drawerRoot.setTag(null);
    this.headerRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.headerRoot.setTag(null);
    this.navRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.navRecycler.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // One listener is built up front with index 1; it calls back into onItemClick, which ignores
    // the index.
    drawerClickListener = new app.ui.click.IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 is the invalidate-all bit. Every mask in executeBindings includes it, so the
        // next pass refreshes all views.
        mDirtyFlags = 0x80L;
    }
    headerBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, because that work runs inside this
    // binding's pass.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids are the generated BR constants: 21 is viewModel, 19 is adapter, 20 is menuItems and 6 is
    // clickListener. Each one goes through its setter, and unknown ids return false.
    boolean variableSet = true;
      if (21 == variableId) {
            setViewModel((com.syrevik.model.MainViewModel) variable);
        }
        else if (19 == variableId) {
            setAdapter((app.ui.listeners.ViewActionListener) variable);
        }
        else if (20 == variableId) {
            setMenuItems((java.util.ArrayList<com.syrevik.data.MenuItem>) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setViewModel(com.syrevik.model.MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAdapter(app.ui.listeners.ViewActionListener adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMenuItems(java.util.ArrayList<com.syrevik.data.MenuItem> menuItems) {
        this.menuItems = menuItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a value in a registered observation slot changes; returning true makes the
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderSpec((androidx.databinding.ObservableField<com.syrevik.data.HeaderSpec>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((app.databinding.RootLayoutBinding) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((app.databinding.BaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSpec(androidx.databinding.ObservableField<com.syrevik.data.HeaderSpec> ViewModelHeaderSpec, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; it marks bit 0x1
        // so the header spec is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.RootLayoutBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.BaseHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // Forwards the root-layout click to whichever clickListener is set when the click happens;
        // with none set, the click does nothing.
        android.view.View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.syrevik.model.MainViewModel viewModel = this.viewModel;
            androidx.databinding.ObservableField<com.syrevik.data.HeaderSpec> viewModelHeaderSpec = null;
            com.syrevik.data.HeaderSpec viewModelHeaderSpec1 = null;
            app.ui.listeners.ViewActionListener adapter = this.adapter;
            java.util.ArrayList<com.syrevik.data.MenuItem> menuItems = this.menuItems;
            android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x89 covers a headerSpec change, a new view model and invalidate-all. A null view
        // model leaves the field null, which clears the slot-0 observer and passes a null spec to
        // the header.
        if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerSpec
                    viewModelHeaderSpec = viewModel.headerSpec;
                }
                // Moves the slot-0 listener onto the current ObservableField, so later set calls
                // on it reach onChangeViewModelHeaderSpec.
                updateRegistration(0, viewModelHeaderSpec);

                if (viewModelHeaderSpec != null) {
                    // read viewModel.headerSpec.get()
                    viewModelHeaderSpec1 = viewModelHeaderSpec.get();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(drawerClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.headerBinding.setHeaderSpec(viewModelHeaderSpec1);
        }
        // Mask 0xc0: a new clickListener or invalidate-all pushes the listener into the header.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.headerBinding.setOnClickListener(clickListener);
        }
        // Mask 0xb0: a new adapter, a new menuItems list or invalidate-all rebuilds the side menu
        // using row_side_menu rows in a linear layout.
        if ((dirtyFlags & 0xb0L) != 0) {
            common.binding.BindingAdapters.setRecyclerAdapter(this.navRecycler, menuItems, R.layout.row_side_menu, "linear", adapter);
        }
        // The included bindings run after the values above are handed to the header, so they draw
        // with the values set in this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerSpec
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): headerBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): menuItems
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
