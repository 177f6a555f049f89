package app.main.listener;

import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class QuizSubmitListener implements OnCompleteListener<Void> {

    public final MainViewModel $viewModel;

    @Override
    public final void onComplete(Task it) {
        MainViewModel $viewModel = this.$viewModel;
        // When quizSubmitResult is null the outcome is dropped. Only success or failure is
        // passed on, never the exception.
        if ($viewModel.quizSubmitResult != null) {
            $viewModel.quizSubmitResult.setValue(it.isSuccessful());
        }
    }

    public QuizSubmitListener(MainViewModel viewModel) {
        this.$viewModel = viewModel;
    }
}
