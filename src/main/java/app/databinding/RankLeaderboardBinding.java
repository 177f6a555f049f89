/*
 * Binds a leaderboard screen to a MainViewModel: a power-balance ticker, the current user's name,
 * the user's rank and power, and two recycler lists fed from the same rewards list. Setting the
 * view model or click handler, or a change in one of four observed sources, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-registers
 * observation of each source it reads, and refreshes only the views whose mask meets the bits.
 * Observed sources report back through onFieldChange, which routes by slot to a handler that sets
 * the matching bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.data.RankResponse;
import com.syrevik.data.User;
import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;

import app.ui.listeners.ViewActionListener;

public class RankLeaderboardBinding extends MainActivityBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 power balance changed, 0x2 user object changed, 0x4 user LiveData changed, 0x8
     * rank response changed, 0x10 view model set, 0x20 click handler set, 0x40 full refresh; each
     * view group's mask includes 0x10 and 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids fill slots 7 to 20; slots 0 to 6 have no entry in this map, giving 21 slots in all.
        RankLeaderboardBinding.sViewsWithIds.put(R.id.toolbar, 7);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.imBack, 8);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.imageView, 9);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.tvLabelTop, 10);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.llFilter, 11);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.llLocalMiner, 12);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.tvLocalMiner, 13);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.ccp, 14);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.tvGlobalMiner, 15);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.clCurrentUserRank, 16);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.ivProfileIcon, 17);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.tvGlobalLeaders, 18);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.viewDivider, 19);
        RankLeaderboardBinding.sViewsWithIds.put(R.id.viewDivider2, 20);
    }

    public RankLeaderboardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, RankLeaderboardBinding.sViewsWithIds));
    }

    private RankLeaderboardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 is the number of observation slots this binding uses, 0 to 3, matching the ids
        // passed to updateRegistration and routed by onFieldChange.
        super(bindingComponent, root, 4, (CountryCodePicker) bindings[14], (ConstraintLayout) bindings[16], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[17], (LinearLayoutCompat) bindings[11], (LinearLayout) bindings[12], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (Toolbar) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[10], (TextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[19], (View) bindings[20]);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        this.counterText.setTag(null);
        this.badgeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(final MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long rank;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            rank = 0L;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.mViewModel;
        final ViewActionListener clickHandler = this.mClickHandler;
        String tickerString;
        String name;
        ArrayList<UserPowerRewards> rewardsArrayList;
        String bt;
        String powerString;
        if ((0x7FL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                ObservableField tickerS;
                if (viewModel != null) {
                    tickerS = viewModel.powerBalance;
                } else {
                    tickerS = null;
                }
                // Points observation slot 0 at the current powerBalance field, so its later
                // changes reach onFieldChange with id 0 and set bit 0x1.
                this.updateRegistration(0, tickerS);
                // For example a balance of "12.5" gives "12.5 Fs/s".
                tickerString = "" + (tickerS != null ? (String) tickerS.get() : null) + " Fs/s";
            } else {
                tickerString = null;
            }
            if ((dirtyFlags & 0x56L) != 0L) {
                LiveData userLiveData;
                if (viewModel != null) {
                    userLiveData = viewModel.user;
                } else {
                    userLiveData = null;
                }
                // The LiveData is watched in slot 2 and the User it holds in slot 1, so both a new
                // User value and a change reported by the User itself refresh the name; LiveData
                // observation needs a lifecycle owner on the binding.
                this.updateLiveDataRegistration(2, userLiveData);
                User user;
                if (userLiveData != null) {
                    user = (User) userLiveData.getValue();
                } else {
                    user = null;
                }
                this.updateRegistration(1, user);
                if (user != null) {
                    name = user.getUserName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // The rewards list is read only when the view model, click handler or everything
            // changed; it is not observed, so changes to the list alone do not refresh the
            // adapters.
            if ((dirtyFlags & 0x70L) != 0L && viewModel != null) {
                rewardsArrayList = viewModel.userPowerList;
            } else {
                rewardsArrayList = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableField rankLiveData;
                if (viewModel != null) {
                    rankLiveData = viewModel.rankResponse;
                } else {
                    rankLiveData = null;
                }
                this.updateRegistration(3, rankLiveData);
                RankResponse rankResponse;
                if (rankLiveData != null) {
                    rankResponse = (RankResponse) rankLiveData.get();
                } else {
                    rankResponse = null;
                }
                int power;
                if (rankResponse != null) {
                    // With no rank response rank and power stay 0, so the badge shows the rank
                    // label, a line break and 0, and the counter shows "0"; a response with rank 7
                    // and power 1500 gives the label, a line break and 7, and "1500".
                    rank = rankResponse.getRank();
                    power = rankResponse.getPower();
                } else {
                    power = 0;
                }
                bt = this.badgeText.getResources().getString(R.string.rank) + "\n" + rank;
                powerString = "" + power;
            } else {
                powerString = null;
                bt = null;
            }
        } else {
            powerString = null;
            bt = null;
            tickerString = null;
            name = null;
            rewardsArrayList = null;
        }
        if ((0x70L & dirtyFlags) != 0L) {
            // Both lists are given the same rewards list and click handler but different row
            // layouts, so a new handler alone is passed to both again.
            common.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, rewardsArrayList, R.layout.row_global_leaderboard, "linear", clickHandler);
            common.binding.BindingAdapters.setRecyclerAdapter(this.secondRecyclerView, rewardsArrayList, R.layout.row_leaderboard, "linear", clickHandler);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, tickerString);
        }
        if ((dirtyFlags & 0x56L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, name);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, powerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, bt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which every mask includes, replacing any pending
            // bits.
            this.mDirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a change from an observed slot to the handler that sets its bit; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeGlobalRankLiveData((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeUserLiveData((MutableLiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeUserLiveDataValue((User) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelLocalMinerTickerString((ObservableField) object, fieldId);
            }
        }
    }

    private boolean onChangeViewModelLocalMinerTickerString(final ObservableField field, final int n) {
        // Only fieldId 0, a change of the whole value, is acted on; other ids return false, so no
        // rebind is requested.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeUserLiveDataValue(final User user, final int n) {
        // For the User this means a change reported for a single property, rather than for the
        // whole object, does not refresh the name.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeUserLiveData(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeGlobalRankLiveData(final ObservableField field, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 21 sets the view model and 19 the click handler; any other id returns false so the
        // caller knows it was not handled.
        if (21 == variableId) {
            this.setViewModel((MainViewModel)variable);
        }
        else if (19 == variableId) {
            this.setClickHandler((ViewActionListener)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(final ViewActionListener clickHandler) {
        // Bit 0x20 is only in the list mask, so a new handler refreshes both lists but no text.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
