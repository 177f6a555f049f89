/*
 * Abstract data-binding base holding rewards, position and adapter variables; the constructor
 * passes only the component, root and field count on to ViewDataBinding.
 */
package app.databinding;

public abstract class PowerBinding extends androidx.databinding.ViewDataBinding {

  public PowerBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView image) {
    super(bindingComponent, root, localFieldCount);
  }

    public com.syrevik.data.userPower.UserPowerRewards rewards;
    public java.lang.Integer position;
    public app.ui.listeners.ViewActionListener adapter;
}
