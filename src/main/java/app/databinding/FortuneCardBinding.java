/*
 * Concrete binding for the fortune card layout. The constructor maps twelve views, using viewIdMap
 * to put id-bearing children at fixed slots. It hands them to CoordinatorBinding, tags the root
 * with this binding and requests a first rebind. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class FortuneCardBinding extends CoordinatorBinding {

  /**
   * -1 marks everything dirty until invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = -1L;

  public FortuneCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
      root) {
    // Twelve slots: index 0 is the root and 1 to 11 come from viewIdMap, so the count must exceed
    // the largest mapped index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  private FortuneCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must agree with viewIdMap; for example R.id.divider maps to 9, so
    // bindings[9] is the divider argument, and a mismatch would fail a cast or swap views.
    super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0],
            (View) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11],
            (LinearLayout) bindings[5], (AppCompatTextView) bindings[6],
            (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[10]);
    // The root's tag is cleared, then the root view gets this binding under R.id.dataBinding so it
    // can be looked up from the view.
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Static, so every instance shares one id-to-slot table, filled once by the static block when
   * the class loads.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.clParent, 1);
    viewIdMap.put(R.id.tvHeader, 2);
    viewIdMap.put(R.id.ivLevel, 3);
    viewIdMap.put(R.id.tvYouAre, 4);
    viewIdMap.put(R.id.llFortune, 5);
    viewIdMap.put(R.id.tvFortune, 6);
    viewIdMap.put(R.id.tvLevel, 7);
    viewIdMap.put(R.id.tvYourBoost, 8);
    viewIdMap.put(R.id.divider, 9);
    viewIdMap.put(R.id.tvYourNeed, 10);
    viewIdMap.put(R.id.ivShare, 11);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag this binding sets; it stays pending until executeBindings zeroes it.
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
    // Reports every variable id as accepted while storing nothing.
    boolean variableSet = true;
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
      // Copying and zeroing in one locked block keeps a concurrent invalidateAll from being lost
      // between the read and the reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
