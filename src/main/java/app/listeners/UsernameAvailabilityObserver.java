/*
 * Acts on the username check on the update-profile screen. false means the name is free. With a
 * loaded user, it then launches CheckReferralCode for the upper-cased referral code, or calls
 * checkIfEmailExist when no code was entered. true means the name is taken: processing stops and a
 * username-taken snackbar is shown. null does nothing.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrevik.data.User;
import com.syrevik.fragment.BaseFragment;
import com.syrevik.fragment.UpdateProfileFragment;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.CheckReferralCode;
import com.fortunetokenapp.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Locale;

public final class UsernameAvailabilityObserver implements Observer<Boolean> {
    public final UpdateProfileFragment fragment;

    public UsernameAvailabilityObserver(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Boolean it) {
        UpdateProfileFragment this$0 = this.fragment;

        if (it != null) {
            if (!it) {
                User currentUser = this$0.user;
                // With no user on the fragment, a free name leads to no further step and
                // isProcessing is left as it is.
                if (currentUser != null) {
                    String referralCode = kotlin.text.StringsKt.trim(String.valueOf(this$0.binding.etReferralCode.getText())).toString();
                    if (referralCode.length() > 0) {
                        MainViewModel viewModel = this$0.viewModel;
                        Locale locale = Locale.getDefault();
                        // Upper-cased with the default locale. For example, ref7 becomes REF7.
                        String upperCase = referralCode.toUpperCase(locale);
                        // Launches the referral code verification in the view model's scope
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckReferralCode(viewModel, upperCase).invoke(continuation));
                    } else {
                        MainViewModel viewModel2 = this$0.viewModel;
                        Context requireContext = this$0.requireContext();
                        viewModel2.checkIfEmailExist(requireContext, currentUser);
                    }
                }
            } else if (it.booleanValue()) {
                MainViewModel viewModel3 = this$0.viewModel;
                viewModel3.isProcessing.postValue(Boolean.FALSE);
                BaseFragment.Companion companion = BaseFragment.Companion;
                CoordinatorLayout coordinatorLayout = this$0.binding.coordinateParent;
                String string = this$0.getString(R.string.username_already_taken);
                companion.showSnackbar(coordinatorLayout, string, false);
            }
        }
    }
}
