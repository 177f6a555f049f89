/*
 * Declares the views and two variables of the main screen binding, a view model and a click
 * handler, and leaves both setters to a subclass. A subclass constructor hands in twenty-one
 * views; fifteen are kept as public final fields and the rest are dropped. Each variable sits in a
 * public field that its getter returns as last stored. The abstract setter is the route a subclass
 * uses to record a change and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at the declaration, so it is a blank final and is
     * not inlined as a constant into other classes.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @androidx.annotation.NonNull
    public final com.hbb20.CountryCodePicker countryPicker;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * messageText is a plain android.widget.TextView, unlike the AppCompatTextView type of the
     * other text fields.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    // variables
    public com.syrevik.model.MainViewModel mViewModel;
    public app.ui.listeners.ViewActionListener mClickHandler;

    /**
     * headerLayout, actionIcon, profileIcon, linearContainer, toolbar and textView9 are accepted
     * but not stored as fields. Each view that is kept is stored under its own parameter name.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hbb20.CountryCodePicker countryPicker
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , androidx.appcompat.widget.AppCompatImageView profileIcon
        , androidx.appcompat.widget.LinearLayoutCompat linearContainer
        , android.widget.LinearLayout container
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView textView9
        , android.widget.TextView messageText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView counterText
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , View topDivider
        , View bottomDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPicker = countryPicker;
        this.closeIcon = closeIcon;
        this.container = container;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.counterText = counterText;
        this.badgeText = badgeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    /**
     * Assigning mViewModel directly skips this setter and any dirty marking a subclass does there.
     */
    abstract public void setViewModel(@androidx.annotation.Nullable com.syrevik.model.MainViewModel viewModel);

    /**
     * Returns null until a view model has been stored.
     */
    public com.syrevik.model.MainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Follows the same contract as setViewModel, for the listener kept in mClickHandler.
     */
    abstract public void setClickHandler(@androidx.annotation.Nullable app.ui.listeners.ViewActionListener clickHandler);

    /**
     * Returns the handler as last stored, or null before any has been set.
     */
    public app.ui.listeners.ViewActionListener getClickHandler() {
        return mClickHandler;
    }
}
