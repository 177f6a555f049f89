/*
 * Abstract binding that composes two nested bindings, a WrongAnswerBinding and a
 * BaseCorrectAnswerBinding. It also holds a bindable Boolean enabled flag that subclasses set
 * through setEnabled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBaseBinding extends ViewDataBinding {

  @NonNull
  public final WrongAnswerBinding firstItem;

  @NonNull
  public final BaseCorrectAnswerBinding secondItem;

  @Bindable
  public Boolean mEnabled;

  /**
   * The nested bindings arrive already built and are kept as final fields.
   */
  public ToggleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrongAnswerBinding firstItem, BaseCorrectAnswerBinding secondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }
  /**
   * Nullable, so implementations must handle a null Boolean.
   */
  abstract public void setEnabled(@Nullable Boolean enabled);

}
