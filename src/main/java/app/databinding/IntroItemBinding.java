/*
 * Abstract data binding for a layout with four text views, exposing them as fields next to the
 * intro and listener variables that the generated subclass reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ViewActionListener;

import com.syrevik.data.AppIntro;

public abstract class IntroItemBinding extends ViewDataBinding {
    public final AppCompatTextView textFour;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwo;
    public AppIntro mIntro;
    public ViewActionListener mListener;

    /**
     * Views arrive in the order one, two, three, four, so a subclass must pass its mapped slots in
     * that order.
     */
    public IntroItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }
}
