/*
 * Refreshes both leaderboard lists when the view model reports that leaders were loaded. A TRUE
 * value makes the adapters of the main and second RecyclerViews rebind all rows; FALSE and null do
 * nothing.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.fragment.LeaderBoardFragment;
import com.syrevik.model.MainViewModel;

import app.databinding.MainActivityBinding;

public final class LeaderBoardRefreshObserver implements Observer {
    public final LeaderBoardFragment fragment;

    public LeaderBoardRefreshObserver(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean updated = (Boolean) o;
        // The null check comes before unboxing, which would otherwise throw NullPointerException.
        if (updated != null && updated) {
            MainViewModel vm = fragment.vm;
            // leadersLoaded gets null right after a TRUE, and this method ignores null
            vm.leadersLoaded.postValue(null);
            MainActivityBinding binding = fragment.binding;
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // A list whose adapter is not set yet is skipped.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The country tab shows the same list in its own RecyclerView
            RecyclerView.Adapter countryAdapter = binding.secondRecyclerView.getAdapter();
            if (countryAdapter != null) {
                countryAdapter.notifyDataSetChanged();
            }
        }
    }
}
