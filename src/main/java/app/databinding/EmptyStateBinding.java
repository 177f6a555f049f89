/*
 * Holds the two views of an empty-state layout for a data binding: a LinearLayout container and a
 * text label, each stored exactly as a subclass constructor hands it in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding unchanged before
     * storing the views.
     */
    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }
}
