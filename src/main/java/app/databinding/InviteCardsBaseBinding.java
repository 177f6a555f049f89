/*
 * Abstract binding for a layout with a coordinator, two cards, an image and three labels. Only the
 * CoordinatorLayout is stored, as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InviteCardsBaseBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Parameter order must match the casts in the subclass constructor, since all seven views come
   * from one positional bindings array.
   */
  public InviteCardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, CardView cvInvite, CardView cvSolveQuiz,
      AppCompatImageView ivRocket, AppCompatTextView tvLabel, AppCompatTextView tvLabel2,
      AppCompatTextView tvLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }
}
