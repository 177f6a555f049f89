/*
 * Switches the leader board to its country-filtered tab. It tints the clicked tab, restyles both
 * labels and empties the shared user list. It then shows the second recycler view in place of the
 * first, enables the country picker and loads leaders for the picked country.
 * LeaderBoardSecondTabListener does the reverse on the same vm.userPowerList, so each tab starts
 * empty until loadLeaders fills it.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.fragment.LeaderBoardFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import app.databinding.MainActivityBinding;

/**
 *  Tab click listener that shows the leader board of the selected country
 */
public final class LeaderBoardFirstTabListener implements View.OnClickListener
{
    public final LeaderBoardFragment fragment;

    public LeaderBoardFirstTabListener(final LeaderBoardFragment leaderBoardFragment)
    {
        fragment = leaderBoardFragment;
    }

    @Override
    public final void onClick(final View view)
    {
        androidx.core.view.ViewCompat.setBackgroundTintList(view, androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorPrimary));
        MainActivityBinding binding = fragment.binding;
        binding.messageText.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), android.R.color.white));
        binding = fragment.binding;
        androidx.core.view.ViewCompat.setBackgroundTintList(binding.subtitleText, null);
        binding = fragment.binding;
        binding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
        MainViewModel vm = fragment.vm;
        // The list is cleared and the adapter notified before loading, so rows from the other tab
        // are not shown; the adapter may be null if none is attached.
        vm.userPowerList.clear();
        binding = fragment.binding;
        RecyclerView.Adapter adapter = binding.secondRecyclerView.getAdapter();
        if(adapter != null)
            adapter.notifyDataSetChanged();
        binding = fragment.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the second list takes space, without the
        // title and divider.
        binding.secondRecyclerView.setVisibility(0);
        binding = fragment.binding;
        binding.recyclerView.setVisibility(8);
        binding = fragment.binding;
        binding.titleText.setVisibility(8);
        binding = fragment.binding;
        binding.topDivider.setVisibility(8);
        binding = fragment.binding;
        binding.countryPicker.setCcpClickable(true);
        binding = fragment.binding;
        // The picker's selected code is read at click time, so the results match what the picker
        // shows.
        fragment.loadLeaders(binding.countryPicker.getSelectedCountryCode());
    }
}
