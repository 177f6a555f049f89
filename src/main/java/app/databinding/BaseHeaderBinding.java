/*
 * Declares the header binding's back and end icon views plus its two bound variables, a header
 * spec and a click listener, whose setters subclasses implement to store the value and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.data.HeaderSpec;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivEndIcon;
    public HeaderSpec mHeaderSpec;
    public View.OnClickListener mOnClickListener;

    public BaseHeaderBinding(final Object o, final View view, final int n, final AppCompatImageView ivBack, final AppCompatImageView ivEndIcon) {
        super(o, view, n);
        this.ivBack = ivBack;
        this.ivEndIcon = ivEndIcon;
    }

    public abstract void setOnClickListener(final View.OnClickListener p0);

    public abstract void setHeaderSpec(final HeaderSpec p0);
}
