/*
 * Binds one ranked row: the one-based position, the user's name and power from a UserPowerRewards,
 * and a CountryCodePicker set from the rewards' country code. Each setter marks its own dirty bit
 * and asks for a rebind. executeBindings then clears the bits under the lock and updates only the
 * views whose bit, or the invalidate-all bit 0x8, is set.
 */
package app.databinding;

import android.view.View;

import com.fortunetokenapp.R;

public class CountryCodeBindingImpl extends CountryCodeBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat balanceLayout;
  public final android.widget.TextView positionText;
  public final android.widget.TextView nameText;
  public final android.widget.TextView powerText;
  public CountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects five views by their binding tags, with no included layouts and no id
    // map. Slot 0 is the root layout, 1 the position text, 2 the picker, 3 the name and 4 the
    // power.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private CountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means no observable fields are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.hbb20.CountryCodePicker) bindings[2]
        );
    this.countryPicker.setTag(null);
    this.balanceLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.balanceLayout.setTag(null);
    this.positionText = (android.widget.TextView) bindings[1];
    this.positionText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.powerText = (android.widget.TextView) bindings[4];
    this.powerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the starting all-ones value with only the invalidate-all bit, so the first pass
        // runs both the rewards block and the position block through masks 0x9 and 0xa.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids are the generated BR constants: 16 is rewards, 24 is position and 19 is adapter. Any
      // other id returns false.
      if (16 == variableId) {
            this.rewards = (com.syrevik.data.userPower.UserPowerRewards) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (24 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (19 == variableId) {
            // The adapter is stored without a dirty bit or a rebind, since no binding step here
            // reads it.
            this.adapter = (app.ui.listeners.ViewActionListener) variable;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.syrevik.data.userPower.UserPowerRewards rewards = this.rewards;
            java.lang.Integer position = this.position;
            int power = 0;
            int positionInt = 0;
            java.lang.String positionUnboxAdd1 = null;
            java.lang.String userPower = null;
            java.lang.String code = null;
            java.lang.String name = null;

        // With null rewards, the name and code stay null and the power stays 0, so the power text
        // shows "0" and the picker is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (rewards != null) {
                        // read rewards.userName
                        name = rewards.getUserName();
                        // read rewards.power
                        power = rewards.getPower();
                        // read rewards.countryCode
                        code = rewards.getCountryCode();
                    }

                userPower = "" + power;
        }
        // safeUnbox turns a null position into 0, so a null position shows "1" and position 2
        // shows "3".
        if ((dirtyFlags & 0xaL) != 0) {
                // read position.unboxed
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);

            // read (position.unboxed) + (1)
            positionUnboxAdd1 = java.lang.String.valueOf((positionInt) + (1));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.hbb20.CountryCodePicker countryPicker = this.countryPicker;
            // The code must be a decimal string, because Integer.parseInt throws
            // NumberFormatException otherwise. INVISIBLE keeps the picker's space in the row.
            if (code != null) {
                countryPicker.setVisibility(android.view.View.VISIBLE);
                countryPicker.setCountryForPhoneCode(java.lang.Integer.parseInt(code));
            } else {
                countryPicker.setVisibility(android.view.View.INVISIBLE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerText, userPower);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, positionUnboxAdd1);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewards
        flag 1 (0x2L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
