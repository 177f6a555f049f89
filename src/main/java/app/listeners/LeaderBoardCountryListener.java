/*
 * Empties the view model's leader list before loading, so entries from the previous country do not
 * stay next to the new ones; the new load uses the picker's selected country code.
 */
package app.listeners;

import com.syrevik.fragment.LeaderBoardFragment;
import com.hbb20.CountryCodePicker;

/**
 * Reloads the leaders of the country picked on the country tab
 */
public final class LeaderBoardCountryListener implements CountryCodePicker.OnCountryChangeListener {
    public final LeaderBoardFragment fragment;

    public LeaderBoardCountryListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected() {
        fragment.vm.userPowerList.clear();
        fragment.loadLeaders(fragment.binding.countryPicker.getSelectedCountryCode());
    }
}
