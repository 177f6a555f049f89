/*
 * Binds a RecyclerView to the teams ObservableArrayList of a MainViewModel. setViewModel and
 * setListener write the MainViewModelBinding fields and set dirty bits 0x2 and 0x4. A list change
 * reaches onFieldChange as local field 0 and sets 0x1. executeBindings copies and clears the
 * flags, re-registers the current list and, on any of the four bits, hands the list and listener
 * to BindingAdapters.setRecyclerAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ViewActionListener;
import com.syrevik.data.Team;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import common.binding.BindingAdapters;

public class TeamListBinding extends MainViewModelBinding {

  // 0x1 team list, 0x2 view model, 0x4 listener, 0x8 full rebind
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public TeamListBinding(DataBindingComponent _bindingComponent, View _root) {
    // Two slots found by tag: root layout at 0 and the RecyclerView at 1.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
  }

  private TeamListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // One local field, slot 0, is reserved for observing the teams list.
    super(_bindingComponent, _root, 1);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 falls inside the 0xf mask, so the first pass registers and sets the list even before a
      // view model exists, in which case the list is null.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 21 and 19 route through the setters so dirty bits and notifications stay in one place;
    // other ids return false.
    if (21 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else if (19 == variableId) {
      setListener((ViewActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the teams list registered in executeBindings; any other id returns
        // false.
        return onChangeViewModelTeams((ObservableArrayList<Team>) object, fieldId);
    }
    return false;
  }

  protected boolean onChangeViewModelTeams(ObservableArrayList<Team> ViewModelTeams,
      int fieldId) {
    // Only field id 0 dirties the binding; returning true lets ViewDataBinding schedule the
    // rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableArrayList<Team> viewModelTeams = null;
    MainViewModel viewModel = this.mViewModel;
    ViewActionListener listener = this.mListener;

    if ((dirtyFlags & 0xfL) != 0) {



      // With no view model the list stays null and is still passed to updateRegistration and the
      // adapter helper.
      if (viewModel != null) {
        // read viewModel.teams
        viewModelTeams = viewModel.teams;
      }
      // Moves observation to the current list; without this, edits to a newly set model's teams
      // would not reach onChangeViewModelTeams.
      updateRegistration(0, viewModelTeams);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Uses row_team rows with the "linear" argument; a listener change alone (0x4) also reruns
      // this call.
      BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelTeams, R.layout.row_team, "linear", listener);
    }
  }
  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Stored before the dirty bit is set, so the pass queued by requestRebind sees the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ViewActionListener Listener) {
    // Same order as setViewModel, with bit 0x4 and property id 19.
    this.mListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
