/*
 * Declares the views and the single reward-value variable of a rank screen binding, and leaves the
 * setter to a subclass. A subclass constructor hands in eighteen views, and this class keeps
 * twelve of them as public final fields. The reward value lives in a public String field that the
 * getter returns as last stored. The abstract setter is the path a subclass uses to mark the value
 * dirty and schedule a rebind, as FortuneRankBindingImpl does.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FortuneRankBinding extends ViewDataBinding {

    /**
     * This is a blank final assigned in the static block, so it is not a compile-time constant,
     * and callers read the field rather than an inlined 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView increaseMiningCard;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group nextRankGroup;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView levelIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextLevelIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextLevelText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView yourBoostText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView yourNeedText;
    // variables
    public java.lang.String mRewardValue;

    /**
     * Six of the eighteen views are accepted but not stored: ivProfileIcon, llFortune,
     * llNextFortune, tvFortune, tvNextRank and tvYouAre. Several others are stored under new
     * names, such as cvIncreaseMining as increaseMiningCard and groupNext as nextRankGroup.
     */
    public FortuneRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvIncreaseMining
        , View divider
        , androidx.constraintlayout.widget.Group groupNext
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivLevel
        , androidx.appcompat.widget.AppCompatImageView ivNextLevel
        , androidx.appcompat.widget.AppCompatImageView ivProfileIcon
        , android.widget.LinearLayout llFortune
        , android.widget.LinearLayout llNextFortune
        , androidx.appcompat.widget.AppCompatTextView tvFortune
        , androidx.appcompat.widget.AppCompatTextView tvLevel
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvNextLevel
        , androidx.appcompat.widget.AppCompatTextView tvNextRank
        , androidx.appcompat.widget.AppCompatTextView tvReward
        , androidx.appcompat.widget.AppCompatTextView tvYouAre
        , androidx.appcompat.widget.AppCompatTextView tvYourBoost
        , androidx.appcompat.widget.AppCompatTextView tvYourNeed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.increaseMiningCard = cvIncreaseMining;
        this.divider = divider;
        this.nextRankGroup = groupNext;
        this.backIcon = ivBack;
        this.levelIcon = ivLevel;
        this.nextLevelIcon = ivNextLevel;
        this.levelText = tvLevel;
        this.nameText = tvName;
        this.nextLevelText = tvNextLevel;
        this.rewardText = tvReward;
        this.yourBoostText = tvYourBoost;
        this.yourNeedText = tvYourNeed;
    }
    /**
     * Writing mRewardValue directly bypasses this setter, so nothing marks the binding dirty and
     * no rebind is scheduled.
     */
    abstract public void setRewardValue(@androidx.annotation.Nullable java.lang.String rewardValue);

    /**
     * Returns null until a value has been stored.
     */
    public java.lang.String getRewardValue() {
        return mRewardValue;
    }
}
