/*
 * Binds the mining screen's two formatted labels: tvThird shows the title through the power_value
 * string, and tvFifth shows the subtitle through power_plus_reward_value. setTitle() and
 * setSubtitle() set bits 4 and 2, notify ids 25 and 26, and request a rebind. executeBindings()
 * takes the flags and reformats only a label whose own bit or the full-rebind bit 8 is set. No
 * observable fields are registered, so onFieldChange() never marks anything dirty.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class MiningBinding extends MainScreenBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slot indices the private constructor reads by position. Slots 0, 1 and 2 are not in this
        // map; the constructor reads them as the root coordinator and two text views.
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.llMenu, 4);
        sViewsWithIds.put(R.id.llUser, 5);
        sViewsWithIds.put(R.id.ivProfileIcon, 6);
        sViewsWithIds.put(R.id.pBar, 7);
        sViewsWithIds.put(R.id.tvTimeRemain, 8);
        sViewsWithIds.put(R.id.tvNextRewardAllocation, 9);
        sViewsWithIds.put(R.id.layStart, 10);
        sViewsWithIds.put(R.id.tvStart, 11);
        sViewsWithIds.put(R.id.ivFPhone, 12);
        sViewsWithIds.put(R.id.cvBoost, 13);
        sViewsWithIds.put(R.id.tvBoost, 14);
        sViewsWithIds.put(R.id.groupPhone, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.layButtons, 17);
        sViewsWithIds.put(R.id.tvCurrentPowerLabel, 18);
        sViewsWithIds.put(R.id.cvIncreasePower, 19);
        sViewsWithIds.put(R.id.tvIncreaseMining, 20);

    }

    public long mDirtyFlags = -1L;

    public MiningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Takes the views that the layout maps by id.
    private MiningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArray) {
        // Passes 0 observed fields to the base class, in line with onFieldChange() handling none.
        // Each argument is cast from a slot index set in sViewsWithIds, so a change to that map
        // must be mirrored here.
        super(bindingComponent, root, 0, (FrameLayout) objArray[16], (CoordinatorLayout) objArray[0], (CardView) objArray[13], (CardView) objArray[19], (Group) objArray[15], (AppCompatImageView) objArray[12], (AppCompatImageView) objArray[6], (RelativeLayout) objArray[17], (ConstraintLayout) objArray[10], (LinearLayoutCompat) objArray[4], (LinearLayoutCompat) objArray[5], (ProgressBar) objArray[7], (androidx.constraintlayout.widget.ConstraintLayout) objArray[3], (AppCompatTextView) objArray[14], (AppCompatTextView) objArray[18], (AppCompatTextView) objArray[20], (AppCompatTextView) objArray[9], (AppCompatTextView) objArray[2], (CardView) objArray[11], (AppCompatTextView) objArray[8], (AppCompatTextView) objArray[1]);

        coordinator.setTag(null);
        tvThird.setTag(null);
        tvFifth.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {

        this.mSubtitle = subtitle;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(26);
        requestRebind();

    }

    @Override
    public void executeBindings() {

        long oldFlags;

        synchronized (this) {

            oldFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        String subtitle = this.mSubtitle;
        String title = this.mTitle;

        String power = null;
        String powerPlusReward = null;

        // 0xa is bits 2 and 8, and 0xc is bits 4 and 8. For example, setTitle() alone sets 4: 4 &
        // 0xa = 0 leaves tvFifth untouched, while 4 & 0xc = 4 reformats tvThird.
        long subtitleFlipFlop = oldFlags & 0xaL;
        if (subtitleFlipFlop != 0L) {

            // Resources come from the label's own view, so the formatted string follows that
            // view's configuration.
            Resources resources = tvFifth.getResources();
            powerPlusReward = resources.getString(R.string.power_plus_reward_value, subtitle);

        }

        long titleFlipFlop = oldFlags & 0xcL;
        if (titleFlipFlop != 0L)
            power = tvThird.getResources().getString(R.string.power_value, title);

        if (titleFlipFlop != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvThird, power);

        if (subtitleFlipFlop != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvFifth, powerPlusReward);


    }

    @Override
    public boolean hasPendingBindings() {

        boolean bl;

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                bl = true;
                return bl;
            }

            bl = false;

        }

        return bl;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 8 lies in both the 0xa and 0xc masks, so a full rebind reformats both labels.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With no observed fields registered, every slot reports no change.
        switch (localFieldId) {

            default: {
                return false;
            }

            case 0: {
                return false;
            }

        }
    }

    @Override
    public boolean setVariable(int propId, Object value) {

        boolean bl = true;

        // Ids 26 and 25 go through setSubtitle() and setTitle(), so their bits and notifications
        // stay in step. An unknown id returns false.
        if (9 == propId) {

            // Accepted but not bound by this layout.
            String extra = (String) value;

        }
        else if (26 == propId) {

            setSubtitle((String) value);

        }
        else if (25 != propId) {

            bl = false;

        }
        else {

            setTitle((String) value);

        }

        return bl;
    }

    @Override
    public void setTitle(String title) {

        this.mTitle = title;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(25);
        requestRebind();

    }

}
