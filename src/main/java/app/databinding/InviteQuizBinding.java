/*
 * Concrete binding for the invite and quiz cards. Seven views are mapped: the root at slot 0 and
 * six children by id through viewIdMap. They are then passed to InviteCardsBaseBinding. It holds
 * no variables and observes nothing, so executeBindings does no more than reset dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class InviteQuizBinding extends InviteCardsBaseBinding {

  /**
   * Begins at -1 and is narrowed to 1 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public InviteQuizBinding(DataBindingComponent _bindingComponent, View _root) {
    // Seven slots cover the root at 0 plus viewIdMap indexes 1 to 6.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
  }

  private InviteQuizBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // For example, R.id.cvSolveQuiz maps to 4, so bindings[4] becomes the cvSolveQuiz card; keep
    // these indexes in step with the static table.
    super(_bindingComponent, _root, 0,
            (CoordinatorLayout) bindings[0], (CardView) bindings[2],
            (CardView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
    // Root's tag is cleared and then replaced with this binding under R.id.dataBinding.
    this.coordinatorLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Shared by every instance and filled once by the static block at class load.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvLabel, 1);
    viewIdMap.put(R.id.cvInvite, 2);
    viewIdMap.put(R.id.tvLabel2, 3);
    viewIdMap.put(R.id.cvSolveQuiz, 4);
    viewIdMap.put(R.id.ivRocket, 5);
    viewIdMap.put(R.id.tvLabel3, 6);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag used here; hasPendingBindings reports pending until executeBindings
      // zeroes it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id even though no variable is stored.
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
      // Zeroing inside the lock means a rebind request racing with this pass is not dropped
      // between read and reset.
      this.dirtyFlags = 0;
    }
  }
}
