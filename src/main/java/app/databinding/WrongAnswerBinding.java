/*
 * Abstract binding that keeps only the RelativeLayout passed as root; the image, the
 * correct-answer layout and its text view are received in the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrongAnswerBinding extends ViewDataBinding {
    public final RelativeLayout root;

    public WrongAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout layCorrectAns, RelativeLayout root, TextView tvCorrect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
