package app.listeners;

import com.syrevik.fragment.LeaderBoardFragment;
import com.hbb20.CountryCodePicker;

/**
 * Holds the fragment only; this class declares no methods of its own
 */
public final class LeaderBoardCountryListener implements CountryCodePicker.f_2 {
    public final LeaderBoardFragment fragment;

    public LeaderBoardCountryListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }
}
