/*
 * Abstract binding exposing a back icon, a RecyclerView and a time text view, with abstract
 * setters for a MainViewModel and a ViewActionListener; the subclass implements the setters to
 * store the value and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ViewActionListener;

import com.syrevik.model.MainViewModel;

public abstract class MiningHistoryBinding extends ViewDataBinding {
    public final AppCompatImageView imBack;
    public final RecyclerView recyclerView;
    public final AppCompatTextView timeRemain;
    public MainViewModel mViewModel;
    public ViewActionListener mListener;

    /**
     * The header layout and the next-allocation text view are received in slot order but not kept
     * as fields.
     */
    public MiningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView imBack, RecyclerView recyclerView, AppCompatTextView tvNextRewardAllocation, AppCompatTextView timeRemain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imBack = imBack;
        this.recyclerView = recyclerView;
        this.timeRemain = timeRemain;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        // Returns null until a view model has been assigned.
        return mViewModel;
    }

    public abstract void setListener(ViewActionListener listener);

    public ViewActionListener getListener() {
        return mListener;
    }
}
