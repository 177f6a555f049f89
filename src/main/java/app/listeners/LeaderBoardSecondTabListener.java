/*
 * Switches the leader board to its unfiltered tab, the reverse of LeaderBoardFirstTabListener. It
 * tints the clicked tab, restyles the labels and clears the shared vm.userPowerList. It then shows
 * the first recycler view with its title and divider, hides the second, locks the country picker
 * and calls loadLeaders without a country.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.fragment.LeaderBoardFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import app.databinding.MainActivityBinding;

/**
 *  Tab click listener that shows the leader board without a country filter
 */
public final class LeaderBoardSecondTabListener implements View.OnClickListener
{
    public final LeaderBoardFragment fragment;

    public LeaderBoardSecondTabListener(final LeaderBoardFragment leaderBoardFragment)
    {
        fragment = leaderBoardFragment;
    }

    @Override
    public final void onClick(final View view)
    {
        androidx.core.view.ViewCompat.setBackgroundTintList(view, androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorPrimary));
        MainActivityBinding binding = fragment.binding;
        binding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), android.R.color.white));
        binding = fragment.binding;
        androidx.core.view.ViewCompat.setBackgroundTintList(binding.container, null);
        binding = fragment.binding;
        binding.messageText.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
        MainViewModel vm = fragment.vm;
        vm.userPowerList.clear();
        binding = fragment.binding;
        // The first recycler view's adapter is refreshed here, since that list is the one about to
        // be shown.
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if(adapter != null)
            adapter.notifyDataSetChanged();
        binding = fragment.binding;
        binding.secondRecyclerView.setVisibility(8);
        binding = fragment.binding;
        binding.recyclerView.setVisibility(0);
        binding = fragment.binding;
        binding.titleText.setVisibility(0);
        binding = fragment.binding;
        binding.topDivider.setVisibility(0);
        binding = fragment.binding;
        // The picker is made unclickable, so no country can be chosen while this tab is active.
        binding.countryPicker.setCcpClickable(false);
        // The country code is passed as null rather than the picker's selection.
        fragment.loadLeaders(null);
    }
}
