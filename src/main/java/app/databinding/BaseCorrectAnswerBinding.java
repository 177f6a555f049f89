/*
 * Base binding for a correct-answer layout: subclasses pass the mapped image, linear layout, root
 * relative layout and text view positionally, and only the root relative layout is kept as a field
 * for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCorrectAnswerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public BaseCorrectAnswerBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout linearLayout, final RelativeLayout rootLayout, final TextView textView) {
        super(o, view, n);
        this.rootLayout = rootLayout;
    }
}
