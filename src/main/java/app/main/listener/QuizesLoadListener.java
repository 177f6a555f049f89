package app.main.listener;

import com.syrevik.data.quiz.Chapters;
import com.syrevik.data.quiz.Quizes;
import com.syrevik.model.MainViewModel;
import com.syrevik.model.LoadUserQuizes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Runs once per chapter. The result that leaves no chapter without its list, whichever chapter it
 * is, also starts loading the user's quizes.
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
        // An empty snapshot attaches an empty quiz list, so its chapter counts as loaded below.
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

        } else {
            ((Chapters) $chapters.get($chapterIndex)).setQuizList($quizes);
            $viewModel.isProcessing.setValue(false);
        }
        // Triggered once every chapter has its list, so the order in which the chapter queries
        // finish does not matter.
        boolean allLoaded = true;
        for (Object chapter : $chapters) {
            allLoaded &= ((Chapters) chapter).getQuizList() != null;
        }
        if (allLoaded) {
            String uid = $viewModel.getCurrentUserId();
            $viewModel.isProcessing.setValue(true);
            // every chapter loaded: load the user's quizes
            new LoadUserQuizes($viewModel, uid, $chapters).invoke();
        }
    }

    public QuizesLoadListener(ArrayList quizes, ArrayList chapters, int chapterIndex, MainViewModel viewModel) {
        this.$quizes = quizes;
        this.$chapters = chapters;
        this.$chapterIndex = chapterIndex;
        this.$viewModel = viewModel;
    }
}
