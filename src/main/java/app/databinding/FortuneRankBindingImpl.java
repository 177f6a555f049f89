/*
 * Shows a formatted reward string in the reward text view of a rank layout. The constructor maps
 * nineteen view slots, stores the binding on the root and calls invalidateAll, which sets the
 * full-invalidation bit 0x2 and schedules a rebind. setRewardValue stores the string and sets bit
 * 0x1. executeBindings takes and clears the flags under the lock, then formats
 * R.string.power_plus_reward_value into rewardText when either bit is set. No observable fields
 * are registered, so only the setter or invalidateAll starts a new pass.
 */
package app.databinding;

import android.view.View;

import com.fortunetokenapp.R;

public class FortuneRankBindingImpl extends FortuneRankBinding  {

    /**
     * Maps layout ids to slots in the bindings array for views found by id. Slot 0 is the root,
     * and slot 1 is the reward text, which mapBindings finds by its binding tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivProfileIcon, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivLevel, 5);
        sViewsWithIds.put(R.id.tvYouAre, 6);
        sViewsWithIds.put(R.id.llFortune, 7);
        sViewsWithIds.put(R.id.tvFortune, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.tvYourBoost, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tvYourNeed, 12);
        sViewsWithIds.put(R.id.cvIncreaseMining, 13);
        sViewsWithIds.put(R.id.groupNext, 14);
        sViewsWithIds.put(R.id.ivNextLevel, 15);
        sViewsWithIds.put(R.id.tvNextRank, 16);
        sViewsWithIds.put(R.id.llNextFortune, 17);
        sViewsWithIds.put(R.id.tvNextLevel, 18);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FortuneRankBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The nineteen slots are the root, the tagged reward text and the seventeen ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FortuneRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rewardText.setTag(null);
        // Lets the binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so earlier bits, including the
                // all-ones start value, give way to a full rebind.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the reward value; any other id returns false and changes nothing.
        if (26 == variableId) {
            setRewardValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardValue(@androidx.annotation.Nullable java.lang.String RewardValue) {
        this.mRewardValue = RewardValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The field and the dirty bit are set before requestRebind, so the scheduled pass sees the
        // new value.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass sets
            // its bit again for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String rewardValue = mRewardValue;
        java.lang.String rewardValueJavaLangStringRewardTextResourcesGetStringR_StringPowerPlusRewardValueRewardValue = null;

        // Mask 0x3 covers both the reward bit and full invalidation. For example, after
        // setRewardValue("5") the flags are 0x1, so the string is reformatted and set. With a null
        // value, null is passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {


            // read rewardText.resources.getString(R.string.power_plus_reward_value, rewardValue)
            rewardValueJavaLangStringRewardTextResourcesGetStringR_StringPowerPlusRewardValueRewardValue = rewardText.getResources().getString(R.string.power_plus_reward_value, rewardValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardValueJavaLangStringRewardTextResourcesGetStringR_StringPowerPlusRewardValueRewardValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
