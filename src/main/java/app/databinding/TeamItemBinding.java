package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TeamItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    // variables
    public com.syrevik.data.Team mTeam;
    public java.lang.Integer mPosition;
    public app.ui.listeners.ViewActionListener mClickHandler;

    /**
     * rootCard is not kept, and the three text views are stored as nameText, countText and
     * valueText. The team, position and click handler variables are public fields with no setters
     * declared here.
     */
    public TeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView rootCard
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView countView
        , androidx.appcompat.widget.AppCompatTextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameView;
        this.countText = countView;
        this.valueText = valueView;
    }
}
