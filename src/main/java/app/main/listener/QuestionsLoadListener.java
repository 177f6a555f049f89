/*
 * Turns a question query result into Question objects and publishes them through the view model's
 * questions LiveData. The processing flag is cleared as soon as the task completes. A successful
 * result with documents fills the list given at construction, and the list is posted once it holds
 * one question per document. An empty result posts the list as it stands. A failed task or a null
 * result only logs.
 */
package app.main.listener;

import android.util.Log;

import com.syrevik.data.question.Question;
import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public final class QuestionsLoadListener implements OnCompleteListener<QuerySnapshot> {

    public final MainViewModel $viewModel;
    public final ArrayList $questions;

    @Override
    public final void onComplete(Task it) {
        MainViewModel viewModel = this.$viewModel;
        ArrayList $questions = this.$questions;
        // isProcessing.setValue(false) runs on every outcome, before the result is inspected.
        viewModel.isProcessing.setValue(false);
        if (it.isSuccessful() && it.getResult() != null) {
            // Logs the document count at error level on the success path too.
            Log.e("getQuestionsForQuiz", "Data :: " + ((QuerySnapshot) it.getResult()).getDocuments().size());
            List<DocumentSnapshot> documents = ((QuerySnapshot) it.getResult()).getDocuments();
            if (documents.isEmpty()) {
                // With no documents the list is still posted, so observers get a value rather than
                // waiting.
                viewModel.questions.postValue($questions);
            } else {
                for (DocumentSnapshot document : ((QuerySnapshot) it.getResult()).getDocuments()) {
                    Question question = document.toObject(Question.class);
                    if (question != null) {
                        $questions.add(question);
                    }

                    // Checked after each document. With 3 documents that all convert, the sizes
                    // match only after the third, so the list is posted once.
                    if (((QuerySnapshot) it.getResult()).getDocuments().size() == $questions.size()) {
                        // postValue may be called from any thread; the value reaches observers on
                        // the main thread.
                        viewModel.questions.postValue($questions);
                    }
                }
            }
        } else {
            // The logged flag is always true here, because this branch runs only when that same
            // condition holds.
            Log.e("getQuestionsForQuiz", "Data else:: " + Boolean.valueOf(!it.isSuccessful() || it.getResult() == null));
        }
    }

    public QuestionsLoadListener(MainViewModel viewModel, ArrayList questions) {
        this.$viewModel = viewModel;
        this.$questions = questions;
    }
}
