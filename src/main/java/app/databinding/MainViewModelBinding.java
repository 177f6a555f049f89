/*
 * Abstract binding that holds a MainViewModel and a ViewActionListener in public fields.
 * Subclasses implement the two setters, and those setters must write mViewModel and mListener for
 * the getters to return the new values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ViewActionListener;
import com.syrevik.model.MainViewModel;

public abstract class MainViewModelBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public ViewActionListener mListener;

  public MainViewModel mViewModel;

  static {
    // Assigned once, to 0, when the class loads.
    DEFAULT_VALUE = 0;
  }

  /**
   * TeamListBinding's implementation stores the model, sets a dirty bit, notifies property 21 and
   * requests a rebind.
   */
  abstract public void setViewModel(@Nullable MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public MainViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * TeamListBinding's implementation follows the same pattern with property id 19.
   */
  abstract public void setListener(@Nullable ViewActionListener listener);

  public ViewActionListener getListener() {
    return mListener;
  }

}
