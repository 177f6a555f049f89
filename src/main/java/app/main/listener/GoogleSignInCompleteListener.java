/*
 * Handles an authentication task's outcome. Success starts the token and user-detail loads in the
 * view model. Failure clears the processing flag and passes the exception and the activity to
 * handleException.
 */
package app.main.listener;

import app.callbacks.BaseActivity;

import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Like PhoneSignInCompleteListener but without phoneVerified. The token load starts before the user
 * details.
 */
public final class GoogleSignInCompleteListener implements OnCompleteListener<AuthResult> {

    public final MainViewModel $viewModel;
    public final BaseActivity $context;

    @Override
    public final void onComplete(Task task) {
        MainViewModel $viewModel = this.$viewModel;
        BaseActivity $context = this.$context;
        // Success does not touch isProcessing; the loads started below are left to manage it.
        if (task.isSuccessful()) {
            $viewModel.getFirebaseToken();
            $viewModel.getUserDetails();
        } else {
            $viewModel.isProcessing.setValue(false);
            // The task's exception is the failure cause and is passed on unchanged.
            $viewModel.handleException($context, task.getException());
        }
    }

    public GoogleSignInCompleteListener(MainViewModel viewModel, BaseActivity context) {
        this.$viewModel = viewModel;
        this.$context = context;
    }
}
