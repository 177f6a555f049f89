/*
 * Abstract base for an icon list item binding. It exposes the icon view and the root LinearLayout
 * and holds a RecyclerCallback for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

public abstract class IconListBaseBinding extends ViewDataBinding  {

    public static final int NO_ID = 0;
    public RecyclerCallback callback;

    public final AppCompatImageView ivIcon;

    public final LinearLayout rootLayout;

    /**
     * The subclass passes the views unpacked from its layout.
     */
    public IconListBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivIcon, AppCompatImageView ivSecondIcon, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
    }

}
