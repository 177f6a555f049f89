/*
 * Fills one row from a UserPowerRewards and a list position. setVariable id 16 stores rewards and
 * sets bit 0x1, and id 24 stores the position and sets 0x2. Id 19 stores the adapter without
 * dirtying, and invalidateAll sets 0x8. executeBindings copies and clears the bits, then refreshes
 * the rank text on 0x2 or 0x8 and the name and power texts on 0x1 or 0x8, so each input redraws
 * only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ViewActionListener;
import com.syrevik.data.userPower.UserPowerRewards;
import com.fortunetokenapp.R;

public class UserPowerRewardsBinding extends PowerBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Only the profile icon is found by id, at slot 4; slots 0 to 3 come from layout tags.
    viewIdMap.put(R.id.ivProfileIcon, 4);
  }
  // views

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final LinearLayoutCompat mboundView0;

  @NonNull
  public final TextView tvLandPosition;

  @NonNull
  public final TextView tvCoins;

  // 0x1 rewards, 0x2 position, 0x8 full rebind
  public long dirtyFlags = -1L;
  public UserPowerRewardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
      root) {
    // Five slots cover indexes 0 to 4, the highest being the icon from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private UserPowerRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4], the profile icon, goes to PowerBinding; the root and three text views are kept
    // here.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFirstName = (TextView) bindings[1];
    this.tvFirstName.setTag(null);
    this.tvLandPosition = (TextView) bindings[2];
    this.tvLandPosition.setTag(null);
    this.tvCoins = (TextView) bindings[3];
    this.tvCoins.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 passes both the 0x9 and 0xa masks, so the first pass writes all three texts.
      dirtyFlags = 8;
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
    // A non-UserPowerRewards value throws ClassCastException at the cast.
    if (16 == variableId) {
      this.rewards = (UserPowerRewards) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
    }
    else if (24 == variableId) {
      // A null position is stored as null, and executeBindings later unboxes it to 0.
      this.position = (Integer) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
    }
    else if (19 == variableId) {
      // Stored without a dirty bit or notification, so an adapter change alone does not queue a
      // rebind.
      this.adapter = (ViewActionListener) variable;
    }
    else {
      // Any other id returns false.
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Defaults for a null rewards object: no user name and power 0, shown as "0".
    int rewardsPower = 0;
    java.lang.Integer position = this.position;
    UserPowerRewards rewards = this.rewards;
    java.lang.String javaLangStringRewardsPower = null;
    java.lang.String positionJavaLangString = null;
    java.lang.String rewardsUserName = null;

    // 0x9 is the rewards bit plus the full-rebind bit.
    if ((dirtyFlags & 0x9L) != 0) {



      if (rewards != null) {
        // read rewards.userName
        rewardsUserName = rewards.getUserName();
        // read rewards.power
        rewardsPower = rewards.getPower();
      }


      // read ("") + (rewards.power)
      javaLangStringRewardsPower = "" + rewardsPower;
    }
    // 0xa is the position bit plus full rebind; for example, position 0 shows "1", position 4
    // shows "5", and a null position shows "1" via safeUnbox.
    if ((dirtyFlags & 0xaL) != 0) {



      // read (position) + (1)
      positionJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // tvFirstName receives the one-based rank string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, positionJavaLangString);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // tvLandPosition receives the user name and tvCoins the power as a decimal string, so power
      // 250 shows "250".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandPosition, rewardsUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, javaLangStringRewardsPower);
    }
  }
}
