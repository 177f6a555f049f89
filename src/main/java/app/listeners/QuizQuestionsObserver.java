package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.fragment.QuizFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import app.databinding.VideoPlayerBinding;

/**
 *  Observe quiz questions to be loaded and show the current one on the quiz fragment view
 */
public final class QuizQuestionsObserver implements Observer
{
    public final QuizFragment fragment;

    public QuizQuestionsObserver(final QuizFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o)
    {
        Collection questionList = (ArrayList) o;
        // Null or empty lists are ignored, so the questions shown stay as they were.
        if(questionList != null && !questionList.isEmpty())
        {
            // The old questions are replaced, not added to.
            if(!questionList.isEmpty())
                fragment.questions.clear();
            fragment.questions.addAll(questionList);
            VideoPlayerBinding binding = fragment.binding;
            // currentIndex is not reset here. It must stay below the new list size, or get throws
            // IndexOutOfBoundsException.
            binding.setQuestionTitle(fragment.questions.get(fragment.currentIndex).getQuestionTitle());
            fragment.answerAdapter.setItems(fragment.questions.get(fragment.currentIndex).getAnswers());
            binding = fragment.binding;
            binding.setAdapter(fragment.answerAdapter);
            binding = fragment.binding;
            binding.setListener(fragment.listener);
            binding = fragment.binding;
            // The whole list also goes to the binding as JSON.
            binding.setQuestionsJson(new Gson().toJson(fragment.questions));
            binding = fragment.binding;
            binding.setCurrentIndex(fragment.currentIndex);
            binding = fragment.binding;
            // With 5 questions, this is true only at index 4.
            binding.setIsLastQuestion(fragment.currentIndex == fragment.questions.size() - 1);
        }
    }
}
