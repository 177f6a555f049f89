/*
 * Abstract binding holding a UserParticipation and a ViewActionListener as bindable public fields,
 * written by a subclass's setVariable and read during its binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ViewActionListener;
import com.syrevik.data.UserParticipation;

public abstract class ParticipationBaseBinding extends ViewDataBinding {

  @Bindable
  public UserParticipation mParticipation;

  @Bindable
  public ViewActionListener mListener;

  public ParticipationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
