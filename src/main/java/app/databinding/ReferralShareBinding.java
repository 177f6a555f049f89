/*
 * Declares a referral sharing screen binding with a share card, a referral code text and a share
 * text. It also holds a view model variable whose setter a subclass supplies and whose getter
 * returns the public field as last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReferralShareBinding extends ViewDataBinding {

    /**
     * A blank final assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView shareCard;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView referralCodeView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareTextView;
    // variables
    public com.syrevik.model.MainViewModel mViewModel;

    /**
     * Only three of the eight views are kept: shareCard, referralCodeView, and tvCopy, which is
     * stored as shareTextView.
     */
    public ReferralShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView shareCard
        , androidx.appcompat.widget.AppCompatImageView ivReferral
        , androidx.appcompat.widget.AppCompatTextView referralCodeView
        , androidx.appcompat.widget.AppCompatTextView tvCopy
        , androidx.appcompat.widget.AppCompatTextView tvEarnMorePower
        , androidx.appcompat.widget.AppCompatTextView tvLabel2
        , androidx.appcompat.widget.AppCompatTextView tvShareItWith
        , androidx.appcompat.widget.AppCompatTextView tvSpread
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCard = shareCard;
        this.referralCodeView = referralCodeView;
        this.shareTextView = tvCopy;
    }
    /**
     * Assigning mViewModel directly bypasses the subclass setter.
     */
    abstract public void setViewModel(@androidx.annotation.Nullable com.syrevik.model.MainViewModel viewModel);

    public com.syrevik.model.MainViewModel getViewModel() {
        return mViewModel;
    }
}
