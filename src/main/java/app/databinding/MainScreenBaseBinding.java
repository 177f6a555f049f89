/*
 * Abstract base for the main screen binding. It exposes the layout's container, coordinator,
 * cards, icon, layouts, progress bar and text views as final fields, and holds title and subtitle
 * strings that subclasses assign through the abstract setters. The getters return the stored
 * value, which is null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBaseBinding extends ViewDataBinding  {

    public final FrameLayout flContainer;

    public final CoordinatorLayout coordinator;


    public final CardView cardTop;

    public final CardView cardBottom;

    public final AppCompatImageView ivIcon;

    public final ConstraintLayout clRoot;


    public final LinearLayoutCompat llFirst;

    public final LinearLayoutCompat llSecond;

    public final ProgressBar progress;

    public final AppCompatTextView tvFirst;

    public final AppCompatTextView tvThird;

    public final CardView cvLast;

    public final AppCompatTextView tvFourth;

    public final AppCompatTextView tvFifth;

    /**
     * Null until assigned; getSubtitle returns it directly.
     */
    public String mSubtitle;

    public String mTitle;

    /**
     * Twenty-one views arrive in the subclass's unpack order; only those stored as fields here can
     * be reached through this type.
     */
    public MainScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, CoordinatorLayout coordinator, CardView cardTop, CardView cardBottom, Group group, AppCompatImageView ivIcon, AppCompatImageView ivSecondary, RelativeLayout relativeLayout, ConstraintLayout clRoot, LinearLayoutCompat llFirst, LinearLayoutCompat llSecond, ProgressBar progress, ConstraintLayout clInner, AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvLabel, AppCompatTextView tvCaption, AppCompatTextView tvThird, CardView cvLast, AppCompatTextView tvFourth, AppCompatTextView tvFifth) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.coordinator = coordinator;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.ivIcon = ivIcon;
        this.clRoot = clRoot;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.progress = progress;
        this.tvFirst = tvFirst;
        this.tvThird = tvThird;
        this.cvLast = cvLast;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(String title);

    /**
     * Returns the stored field, which is null before setTitle has assigned it.
     */
    public String getTitle() {
        return mTitle;
    }

}
