/*
 * Asks for the increase-power dialog by posting TRUE to the view model's showIncreasePowerDialog
 * when the profile button is clicked.
 */
package app.listeners;

import android.view.View;

import com.syrevik.fragment.UserProfileFragment;
import com.syrevik.model.MainViewModel;

public final class UserProfileClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainViewModel viewModel = fragment.viewModel;
        // postValue hands the value to the main thread later, not during this click.
        viewModel.showIncreasePowerDialog.postValue(Boolean.TRUE);
    }
}
