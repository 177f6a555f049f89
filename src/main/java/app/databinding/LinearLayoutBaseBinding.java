/*
 * Abstract base for a binding whose layout is a single LinearLayout, kept in rootLayout for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding  {

    public final LinearLayout rootLayout;

    public LinearLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;

    }
}
