/*
 * Declares a menu row binding with a divider, an icon view and a title view. It also holds public
 * fields for the menu item, its position and a click handler, which MenuItemBindingImpl fills in
 * through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // variables
    public com.syrevik.data.MenuItem mMenuItem;
    public java.lang.Integer mPosition;
    public app.ui.listeners.ViewActionListener mClickHandler;

    /**
     * The third view arrives as textView2 and is stored as titleView.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = textView2;
    }
}
