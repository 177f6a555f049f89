/*
 * Abstract data-binding base for a row with a CountryCodePicker: it keeps the picker view and
 * holds the rewards, position and adapter variables that CountryCodeBindingImpl binds.
 */
package app.databinding;

public abstract class CountryCodeBinding extends androidx.databinding.ViewDataBinding {

  public CountryCodeBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, com.hbb20.CountryCodePicker countryPicker) {
    super(bindingComponent, root, localFieldCount);
    this.countryPicker = countryPicker;
  }

    public com.syrevik.data.userPower.UserPowerRewards rewards;
    public java.lang.Integer position;
    public app.ui.listeners.ViewActionListener adapter;
  public final com.hbb20.CountryCodePicker countryPicker;
}
