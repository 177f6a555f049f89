/*
 * Abstract binding for a coordinator-based card layout. It receives twelve views from a subclass
 * and stores the CoordinatorLayout and divider as public fields for later access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Arguments arrive in the order a subclass casts them from its mapped bindings array, so that
   * subclass's argument order must match this parameter list exactly.
   */
  public CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, CoordinatorLayout coordinatorLayout, View divider,
      AppCompatImageView ivLevel, AppCompatImageView ivShare, LinearLayout llFortune,
      AppCompatTextView tvFortune, AppCompatImageView tvHeader, AppCompatTextView tvLevel,
      AppCompatTextView tvYouAre, AppCompatTextView tvYourBoost,
      AppCompatTextView tvYourNeed) {
    super(_bindingComponent, _root, _localFieldCount);
    // These two fields are final and are assigned before the subclass constructor continues, so
    // the subclass can tag coordinatorLayout right after super returns.
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
  }
}
