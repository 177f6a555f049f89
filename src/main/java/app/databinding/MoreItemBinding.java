/*
 * Abstract binding that stores a single view as root and declares fields for a MoreItem, an
 * Integer position and a ViewActionListener for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ViewActionListener;

import com.syrevik.data.MoreItem;

public abstract class MoreItemBinding extends ViewDataBinding {
    public final View root;
    public MoreItem mItem;
    public Integer mPosition;
    public ViewActionListener mListener;

    public MoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
