/*
 * Replaces the fragment's question list with each new non-empty list and binds the question at the
 * fragment's current index. That question's title becomes the subtitle, and its answers fill the
 * answer list. The binding also gets the callback, the whole list serialised with Gson as its
 * title, the position and an enabled flag.
 */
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
        // Null or empty lists are ignored, so the questions already shown stay in place.
        if(questionList != null && !questionList.isEmpty())
        {
            if(!questionList.isEmpty())
                fragment.getQuestionList().clear();
            fragment.getQuestionList().addAll(questionList);
            VideoPlayerBinding binding = fragment.binding;
            // The current index must be below the new list size, or get throws.
            binding.setSubtitle(fragment.getQuestionList().get(fragment.getCurrentIndex()).getQuestionTitle());
            fragment.getAnswerList().setData(fragment.getQuestionList().get(fragment.getCurrentIndex()).getAnswers());
            binding = fragment.binding;
            binding.setBindingList(fragment.getAnswerList());
            binding = fragment.binding;
            binding.setCallback(fragment.getCallback());
            binding = fragment.binding;
            binding.setTitle(new Gson().toJson(fragment.getQuestionList()));
            binding = fragment.binding;
            binding.setPosition(fragment.getCurrentIndex());
            binding = fragment.binding;
            // Enabled only on the last question: with 5 questions, index 4 gives true and indexes
            // 0 to 3 give false.
            binding.setEnabled(fragment.getCurrentIndex() == fragment.getQuestionList().size() - 1);
        }
    }
}
