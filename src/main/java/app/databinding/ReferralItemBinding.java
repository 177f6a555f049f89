/*
 * Abstract base binding for a referral row. It holds the icon and the approve, approved and user
 * name labels handed in by a concrete binding, plus the listener, referral and position values
 * that binding binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.data.Referral;

import app.ui.listeners.ViewActionListener;

public abstract class ReferralItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView approveText;

    public final AppCompatTextView approvedText;

    public final AppCompatTextView userNameText;

    public ViewActionListener listener;

    public Referral referral;

    public Integer position;

    /**
     * Text views are stored in parameter order: approve, then approved, then user name.
     */
    public ReferralItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.approveText = appCompatTextView;
        this.approvedText = appCompatTextView2;
        this.userNameText = appCompatTextView3;
    }

}
