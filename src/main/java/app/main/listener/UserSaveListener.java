/*
 * Handles completion of a user write. Success stores the User given at construction into the view
 * model's user LiveData and marks userSaved. Failure clears the processing flag and passes the
 * exception, with the Context, to handleException.
 */
package app.main.listener;

import android.content.Context;

import com.syrevik.data.User;
import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class UserSaveListener implements OnCompleteListener<Void> {
    public final MainViewModel $viewModel;
    public final User $user;
    /**
     * A plain Context, where the sign-in listeners take a BaseActivity.
     */
    public final Context $context;

    @Override
    public final void onComplete(Task userTask) {
        MainViewModel $viewModel = this.$viewModel;
        User $user = this.$user;
        Context $context = this.$context;
        // On success the User given at construction is used, not the task's result. userSaved
        // gets true right after it.
        if (userTask.isSuccessful()) {
            $viewModel.user.setValue($user);
            // isProcessing is not cleared on this path.
            $viewModel.userSaved.setValue(true);
        } else {
            //error
            $viewModel.isProcessing.setValue(false);
            // The user LiveData keeps its previous value when the write fails.
            $viewModel.handleException($context, userTask.getException());
        }

    }

    public UserSaveListener(MainViewModel viewModel, User user, Context context) {
        this.$viewModel = viewModel;
        this.$user = user;
        this.$context = context;
    }
}
