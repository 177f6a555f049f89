/*
 * Abstract base for the tabbed pager layouts. It holds the tab bar, the next and skip labels and
 * the pager handed in by a concrete binding. It also keeps the view model and listener, which
 * subclasses set through the abstract setters and read back in their bind pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrevik.model.MainViewModel;
import com.google.android.material.tabs.TabLayout;

import app.ui.listeners.ViewActionListener;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final AppCompatTextView tvNext;

    public final AppCompatTextView tvSkip;

    public final ViewPager viewPager;

    public ViewActionListener mListener;

    public MainViewModel mViewModel;

    /**
     * The first text view is stored as tvNext and the second as tvSkip, so subclasses must pass
     * next before skip.
     */
    public MainTabsBinding(Object obj, View view, int i, TabLayout tabLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ViewPager viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.tvNext = appCompatTextView;
        this.tvSkip = appCompatTextView2;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(ViewActionListener listener);

    public ViewActionListener getListener() {
        return mListener;
    }

}
