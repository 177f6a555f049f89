/*
 * Receives the chapter query result, converts each document into a Chapters object and appends it
 * to the list given at construction. Once that list holds as many chapters as the query returned
 * documents, it launches one coroutine per chapter in the view model's scope. Each coroutine loads
 * that chapter's quizes with its own fresh list and the chapter's index. A failed task, or one
 * with a null result, only clears the view model's processing flag.
 */
package app.main.listener;

import com.syrevik.data.quiz.Chapters;
import com.syrevik.data.quiz.Quizes;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.MainViewModelGetQuizesForChapterKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

public final class ChaptersLoadListener implements OnCompleteListener<QuerySnapshot> {

    public final MainViewModel $viewModel;
    /**
     * Filled in place and handed to every launched coroutine, which finds its chapter in it by
     * index.
     */
    public final ArrayList $chapters;

    @Override
    public final void onComplete(Task chaptersTask) {
        MainViewModel viewModel = this.$viewModel;
        ArrayList $chapters = this.$chapters;
        if (chaptersTask.isSuccessful() && chaptersTask.getResult() != null) {
            Object result = chaptersTask.getResult();
            List<DocumentSnapshot> documents = ((QuerySnapshot) result).getDocuments();

            for (DocumentSnapshot doc : documents) {
                Chapters chapter = doc.toObject(Chapters.class);
                if (chapter == null) {
                    continue;
                }
                $chapters.add(chapter);
                // Checked after each added chapter. With 4 documents that all convert, the launch
                // loop runs once, right after the fourth add.
                if (documents.size() == $chapters.size()) {
                    // all chapters are loaded: start loading the quizes of each chapter
                    int lastIndex = $chapters.size() - 1;
                    for (int index = 0; index <= lastIndex; index++) {
                        // Each chapter gets its own quizes list, passed with its index to
                        // getQuizesForChapter.
                        ArrayList<Quizes> quizes = new ArrayList<>();
                        // A fresh local on each pass, because the lambda can only capture an
                        // effectively final variable and index changes every iteration.
                        int chapterIndex = index;
                        // Runs in the view model's scope with its exceptionHandler, so the work
                        // ends with that scope and uncaught exceptions go to the handler instead
                        // of this callback.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT,
                                (scope, continuation) -> MainViewModelGetQuizesForChapterKt.getQuizesForChapter(viewModel, $chapters, chapterIndex, quizes, continuation));
                    }
                }
            }
        } else {
            // Nothing is reported to the user on this path.
            viewModel.isProcessing.setValue(false);
        }
    }

    public ChaptersLoadListener(MainViewModel viewModel, ArrayList chapters) {
        this.$viewModel = viewModel;
        this.$chapters = chapters;
    }
}
