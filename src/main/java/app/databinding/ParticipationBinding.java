/*
 * Fills one participation row's four text views from a UserParticipation. setVariable id 16 stores
 * the participation and sets dirty bit 0x1, and invalidateAll sets 0x8. executeBindings copies and
 * clears the bits under the lock, then reads rewards, boost time and participation time only when
 * 0x1 or 0x8 is set. After that it writes all four views in one step.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ViewActionListener;
import com.syrevik.data.UserParticipation;
import com.fortunetokenapp.R;

import common.binding.BindingAdapters;

public class ParticipationBinding extends ParticipationBaseBinding {

  // 0x1 participation, 0x8 full rebind
  public long dirtyFlags = -1L;

  @NonNull
  public final AppCompatTextView tvBoostTime;

  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvParticipatedAt;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final LinearLayoutCompat llRoot;

  public ParticipationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
      root) {
    // Five slots and no id table: indexes 0 to 4 come from tagged views in the layout, with the
    // root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ParticipationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding observes no observable fields.
    super(bindingComponent, root, 0);
    this.llRoot = (LinearLayoutCompat) bindings[0];
    this.llRoot.setTag(null);
    this.tvBoostTime = (AppCompatTextView) bindings[3];
    this.tvBoostTime.setTag(null);
    this.tvRewards = (AppCompatTextView) bindings[4];
    this.tvRewards.setTag(null);
    this.tvParticipatedAt = (AppCompatTextView) bindings[1];
    this.tvParticipatedAt.setTag(null);
    this.tvDate = (AppCompatTextView) bindings[2];
    this.tvDate.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 alone passes the 0x9 mask in executeBindings, so the first pass writes every view.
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
    // Id 16 stores the participation, sets 0x1 and queues a rebind; a non-UserParticipation value
    // throws ClassCastException at the cast.
    if (16 == variableId) {
      this.mParticipation = (UserParticipation) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
    }
    else if (24 == variableId) {
      Integer position = (Integer) variable;
    }
    else if (19 == variableId) {
      // The listener is stored without a dirty bit or rebind request, so changing it alone redraws
      // nothing.
      this.mListener = (ViewActionListener) variable;
    }
    else {
      // Unknown ids return false so the caller knows this binding has no such variable.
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
    // Defaults used when participation is null: both times stay 0 and rewards 0.0 becomes the
    // string "0.0".
    long participationBoostDateTime = 0L;
    double participationRewards = 0;
    long participationParticipationDateTime = 0L;
    java.lang.String participationRewardsJavaLangStringEmptyString = null;
    UserParticipation participation = this.mParticipation;

    // 0x9 joins the participation bit and the full-rebind bit; for example, after only
    // setVariable(16, p) the copy is 0x1 and 0x1 & 0x9 is non-zero.
    if ((dirtyFlags & 0x9L) != 0) {



      // Each getter is read once into a local so the view writes below use the same values.
      if (participation != null) {
        // read participation.rewards
        participationRewards = participation.getRewards();
        // read participation.boostDateTime
        participationBoostDateTime = participation.getBoostDateTime();
        // read participation.participationDateTime
        participationParticipationDateTime = participation.getParticipationDateTime();
      }


      // read ("") + (participation.rewards)
      participationRewardsJavaLangStringEmptyString = ("") + (participationRewards);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Both timestamps go through BindingAdapters.setFormattedTime, a 0 value included.
      BindingAdapters.setFormattedTime(this.tvBoostTime, participationBoostDateTime);
      TextView dateView = this.tvDate;
      // A zero participation time, which is also the null-participation default, shows the literal
      // N/A; any other value goes to formatDate with the "date" argument.
      if (participationParticipationDateTime != 0L) {
        dateView.setText(BindingAdapters.formatDate(participationParticipationDateTime, "date"));
      } else {
        dateView.setText("N/A");
      }
      BindingAdapters.setFormattedTime(this.tvParticipatedAt, participationParticipationDateTime);
      // Rewards use the double's default string form, so 12.5 shows as "12.5" and 3 as "3.0".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewards, participationRewardsJavaLangStringEmptyString);
    }
  }
}
