/*
 * Binds the intro screen's ViewPager to the view model's observable list of intro pages, using the
 * row_app_intro layout and the current listener. setViewModel() and setListener() set bits 2 and 4
 * and request a rebind. executeBindings() registers the list in slot 0, so changes to the list
 * reach onFieldChange() as bit 1. Any pending bit makes the pass build a new BindingPagerAdapter
 * and hand it to the pager.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrevik.data.AppIntro;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;
import com.google.android.material.tabs.TabLayout;

import app.adapter.BindingPagerAdapter;
import app.ui.listeners.ViewActionListener;

public class IntroBinding extends MainTabsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 intro list changed, 2 view model, 4 listener, 8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slot indices the private constructor reads by position. Slot 0, the root
        // ConstraintLayout, and slot 1, the ViewPager, are not in this map.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tvSkip, 3);
        sViewsWithIds.put(R.id.tvNext, 4);

    }

    public IntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views that the layout maps by id.
    private IntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArray) {
        super(bindingComponent, root, 1, (TabLayout) objArray[2], (AppCompatTextView) objArray[4], (AppCompatTextView) objArray[3], (ViewPager) objArray[1]);

        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);

        viewPager.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setViewModel(MainViewModel mainViewModel) {

        this.mViewModel = mainViewModel;

        synchronized (this) {

            this.mDirtyFlags |= 2L;

        }
        super.notifyPropertyChanged(21);
        super.requestRebind();

    }

    @Override
    public void executeBindings() {

        long oldPagerAdapter;

        synchronized (this) {

            oldPagerAdapter = mDirtyFlags;
            this.mDirtyFlags = 0;

        }

        MainViewModel mainViewModel = this.mViewModel;
        ViewActionListener listener = this.mListener;

        ObservableArrayList<AppIntro> appIntros = null;

        // 0xf covers all four bits, so every change, even a single added page, builds a new
        // adapter instead of updating the old one.
        long pagerAdapterDiff = oldPagerAdapter & 0xfL;
        if (pagerAdapterDiff != 0L) {

            // With no view model the list stays null, and registering null in slot 0 drops any
            // earlier list observation.
            if(mainViewModel != null)
                appIntros = mainViewModel.appIntros;

            // Field id 0 matches the case in onFieldChange(), where a change sets bit 1 and requests another
            // pass.
            updateRegistration(0, appIntros);
        }

        ViewPager viewPagerListener = viewPager;

        if (pagerAdapterDiff != 0L) {

            // The adapter gets the pager's own context and the listener read at the start of this
            // pass.
            Context context = viewPagerListener.getContext();

            BindingPagerAdapter bindingPagerAdapter = new BindingPagerAdapter(context, R.layout.row_app_intro, appIntros, (ViewActionListener)listener);

            viewPagerListener.setAdapter(bindingPagerAdapter);

        }

    }

    @Override
    public boolean hasPendingBindings() {

        boolean bl;

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                bl = true;
                return bl;
            }

            bl = false;

        }
        return bl;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int flag) {

        boolean bl = true;
        // Only slot 0 with field id 0 sets bit 1 and returns true. Other field ids or slots return
        // false without touching the flags.
        switch (fieldId) {

            default: {
                bl = false;
                break;
            }

            case 0: {

                ObservableArrayList list = (ObservableArrayList) object;

                if (flag != 0) {
                    bl = false;
                    break;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            }

        }

        return bl;
    }

    @Override
    public boolean setVariable(int propId, Object value) {

        boolean bl = true;

        // Id 21 goes through setViewModel() and id 19 through setListener(), so both paths set
        // their bit and request a rebind. Other ids return false.
        if (21 == propId) {

            this.setViewModel((MainViewModel) value);

        }
        else if (19 == propId) {

            this.setListener((ViewActionListener) value);

        }
        else {

            bl = false;

        }

        return bl;
    }

    @Override
    public void setListener(ViewActionListener listener) {

        this.mListener = listener;

        synchronized (this) {

            this.mDirtyFlags |= 4L;

        }

        notifyPropertyChanged(19);
        requestRebind();

    }


}
