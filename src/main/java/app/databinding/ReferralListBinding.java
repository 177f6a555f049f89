/*
 * Binds a referral list screen. The view model's referrals ObservableArrayList feeds a
 * RecyclerView through BindingAdapters.setRecyclerAdapter, and titleText shows only when that list
 * is empty. setViewModel and setAdapter set dirty bits 0x2 and 0x4, and a change to the observed
 * list sets 0x1 through onFieldChange. executeBindings copies and clears the flags, then
 * re-registers the current list as local field 0. It then rebuilds the adapter and, for list or
 * view-model changes, the title's visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ViewActionListener;
import com.syrevik.data.Referral;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import common.binding.BindingAdapters;

public class ReferralListBinding extends RecyclerTextBinding {

  // 0x1 referral list, 0x2 view model, 0x4 adapter, 0x8 full rebind, 0x10/0x20 list empty state
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ReferralListBinding(DataBindingComponent _bindingComponent, View _root) {
    // Three slots, all found by tag: root layout at 0, then the RecyclerView and the title text.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
  }

  private ReferralListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for observing the referrals list.
    super(_bindingComponent, _root, 1, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Root is tagged with this binding before invalidateAll queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 passes both the 0xf and 0xb masks, so the first pass sets the adapter and the title
      // visibility.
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
    // Ids 21 and 19 go through the setters so dirty bits and notifications stay in one place; any
    // other id returns false.
    if (21 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else if (19 == variableId) {
      setAdapter((ViewActionListener) variable);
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
        // Local field 0 is the list registered in executeBindings; any other id returns false.
        return onChangeViewModelUserReferrals((ObservableArrayList<Referral>) object, fieldId);
    }
    return false;
  }

  protected boolean onChangeViewModelUserReferrals(ObservableArrayList<Referral>
      ViewModelUserReferrals, int fieldId) {
    // Field id 0 is treated as a list change; returning true makes ViewDataBinding schedule a
    // rebind, and 0x1 records why.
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
    ObservableArrayList<Referral> viewModelUserReferrals = null;
    MainViewModel viewModel = this.mViewModel;
    ViewActionListener adapter = this.mAdapter;
    // 0 equals View.VISIBLE, but it is applied only under the 0xb mask, which also recomputes it.
    int viewModelUserReferralsViewVISIBLEViewGONE = 0;

    // 0xf covers the list, view model, adapter and full-rebind bits, so any of them re-reads the
    // list.
    if ((dirtyFlags & 0xfL) != 0) {



      // A null view model leaves the list null, which the size check below counts as empty.
      if (viewModel != null) {
        // read viewModel.userReferrals
        viewModelUserReferrals = viewModel.referrals;
      }
      // Moves observation to the current list, or drops it when null, so edits to whichever list
      // is now live reach onFieldChange.
      updateRegistration(0, viewModelUserReferrals);

      // 0xb leaves out the adapter bit 0x4, so swapping only the adapter does not touch title
      // visibility.
      if ((dirtyFlags & 0xbL) != 0) {
        // read viewModel.userReferrals.size()
        int viewModelUserReferralsSize = viewModelUserReferrals != null ? viewModelUserReferrals.size() : 0;
        // read viewModel.userReferrals.size() == 0
        boolean viewModelUserReferralsSizeJavaLangObjectNull = (viewModelUserReferralsSize) == (0);
        // Records the empty or non-empty branch in the local copy as 0x20 or 0x10.
        if((dirtyFlags & 0xbL) != 0) {
          if(viewModelUserReferralsSizeJavaLangObjectNull) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.userReferrals.size() == 0 ? View.VISIBLE : View.GONE
        viewModelUserReferralsViewVISIBLEViewGONE = ((viewModelUserReferralsSizeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Runs on any of the four bits, passing row_referral, the "linear" argument and the adapter
      // along with the list.
      BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelUserReferrals, R.layout.row_referral, "linear", adapter);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // For example, a null or empty list gives size 0 and VISIBLE, while three referrals give
      // GONE.
      this.titleText.setVisibility(viewModelUserReferralsViewVISIBLEViewGONE);
    }
  }
  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // The model is stored before the dirty bit is set, so the pass queued by requestRebind reads
    // it; property id 21 matches the one setVariable dispatches here.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable ViewActionListener Adapter) {
    // Bit 0x4 reruns setRecyclerAdapter but, being outside 0xb, not the title visibility update.
    this.mAdapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
