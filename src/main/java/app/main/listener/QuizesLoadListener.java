package app.main.listener;

import com.syrevik.data.quiz.Chapters;
import com.syrevik.data.quiz.Quizes;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.GetUserQuizesLambda;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Runs once per chapter. Only the result for the last index also starts loading the user's quizes.
 */
public final class QuizesLoadListener implements OnSuccessListener {

    public final ArrayList $quizes;
    public final ArrayList $chapters;
    public final int $chapterIndex;
    public final MainViewModel $viewModel;

    @Override
    public final void onSuccess(Object result) {
        ArrayList $quizes = this.$quizes;
        ArrayList $chapters = this.$chapters;
        int $chapterIndex = this.$chapterIndex;
        MainViewModel $viewModel = this.$viewModel;
        QuerySnapshot snapshot = (QuerySnapshot) result;
        // An empty snapshot attaches no quiz list and never reaches the last-chapter check below.
        if (!snapshot.isEmpty()) {
            int lastIndex = snapshot.getDocuments().size() - 1;

            for (int i = 0; i <= lastIndex; ++i) {
                DocumentSnapshot document = snapshot.getDocuments().get(i);
                Quizes quiz = document.toObject(Quizes.class);
                if (quiz != null) {
                    String id = document.getId();
                    // Each quiz takes its id from the document.
                    quiz.setId(id);
                    $quizes.add(quiz);
                }
            }

            // The list is attached only if every document mapped; e.g. 5 documents with one
            // unmappable leave the chapter without a list.
            if ($quizes.size() == snapshot.getDocuments().size()) {
                ((Chapters) $chapters.get($chapterIndex)).setQuizList($quizes);
            }

            // Triggered by index, not by counting finished chapters, so an empty last chapter
            // never starts the user quiz load.
            if ($chapterIndex == $chapters.size() - 1) {
                String uid = $viewModel.getCurrentUserId();
                $viewModel.isProcessing.setValue(true);
                // last chapter reached: load the user's quizes
                new GetUserQuizesLambda($viewModel, uid, $chapters).invoke();
            }

        } else {
            $viewModel.isProcessing.setValue(true);
        }
    }

    public QuizesLoadListener(ArrayList quizes, ArrayList chapters, int chapterIndex, MainViewModel viewModel) {
        this.$quizes = quizes;
        this.$chapters = chapters;
        this.$chapterIndex = chapterIndex;
        this.$viewModel = viewModel;
    }
}
