package app.listeners;

import com.syrevik.fragment.QuizFragment;

import app.databinding.VideoPlayerBinding;

public final class QuizDelayRunnable implements Runnable {
    public final QuizFragment fragment;

    public QuizDelayRunnable(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoPlayerBinding binding = fragment.binding;
        // Only ever sets showQuiz to TRUE; the binding is read when run, not at construction
        binding.setVisible(Boolean.TRUE);
    }
}
