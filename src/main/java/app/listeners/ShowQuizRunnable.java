package app.listeners;

import com.syrevik.fragment.QuizFragment;

import app.databinding.VideoPlayerBinding;

public final class ShowQuizRunnable implements Runnable {
    public final QuizFragment fragment;

    public ShowQuizRunnable(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoPlayerBinding binding = fragment.binding;
        // Only ever sets visible to TRUE; the binding is read when run, not at construction
        binding.setVisible(Boolean.TRUE);
    }
}
