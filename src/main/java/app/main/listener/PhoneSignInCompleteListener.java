/*
 * Handles the outcome of an authentication task. Success marks the phone as verified and then
 * starts the token and user-detail loads. Failure clears the processing flag and passes the
 * exception, with the activity, to handleException.
 */
package app.main.listener;

import app.callbacks.BaseActivity;

import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Both fields are set once in the constructor and read on each completion.
 */
public final class PhoneSignInCompleteListener implements OnCompleteListener<AuthResult> {

    public final MainViewModel $viewModel;
    public final BaseActivity $context;

    @Override
    public final void onComplete(Task task) {
        MainViewModel viewModel = this.$viewModel;
        BaseActivity context = this.$context;

        // Only this variant updates phoneVerified before the token and user-detail loads. The token
        // load is called before the user details.
        if (task.isSuccessful()) {
            // Set before the loads start, so observers of phoneVerified see true before any token
            // or user data arrives.
            viewModel.phoneVerified.setValue(true);
            viewModel.getFirebaseToken();
            viewModel.getUserDetails();
        } else {
            //error
            viewModel.isProcessing.setValue(false);
            // isProcessing is cleared first, so the loading state ends even if exception handling
            // throws.
            viewModel.handleException(context, task.getException());
        }
    }

    public PhoneSignInCompleteListener(MainViewModel viewModel, BaseActivity context) {
        this.$viewModel = viewModel;
        this.$context = context;
    }
}
