/*
 * Binds a layout whose one mapped view is the ConstraintLayout at its root, with no variables and
 * no observed fields. The constructor maps the views, tags the root with this binding and marks
 * everything dirty. executeBindings then only takes and clears the dirty flag, so it writes no
 * view property.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class ConstraintLayoutBinding extends ConstraintBaseBinding {

  /**
   * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 1; any
   * non-zero value makes hasPendingBindings report true.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ConstraintLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
    // One slot, index 0, holding the root; no id table is passed.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
  }

  /**
   * Passes 0 as the local field count because nothing observable is tracked.
   */
  private ConstraintLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
      // Accepts every variable id without storing anything, so callers always get true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Zeroing under the lock means a later hasPendingBindings returns false until invalidateAll
      // runs again.
      this.dirtyFlags = 0;
    }
  }
}
