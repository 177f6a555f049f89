/*
 * Abstract binding whose only view field is the ConstraintLayout passed as root; the constructor
 * hands everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
