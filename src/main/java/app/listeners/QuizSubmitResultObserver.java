/*
 * Acts on the result of a quiz submission. TRUE adds one power point to the current user, while
 * FALSE or null mark the fragment as no longer requesting.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.fragment.QuizFragment;
import com.syrevik.model.MainViewModel;

import app.main.listener.FirebaseViewModel;

import java.util.Objects;

public final class QuizSubmitResultObserver implements Observer {
    public final QuizFragment fragment;

    public QuizSubmitResultObserver(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean started = (Boolean) o;
        if (started != null) {
            // On TRUE, isRequesting is left as it is.
            if (started) {
                MainViewModel vm = fragment.vm;
                String userId = vm.getCurrentUserId();
                // A missing user id throws NullPointerException before any power is added.
                Objects.requireNonNull(userId);
                vm.incrementUserPower(userId, 1, true);
            } else {
                fragment.isRequesting = false;
                FirebaseViewModel vm = fragment.vm;
                // Only FALSE also stops the processing state; null clears the request flag alone.
                vm.isProcessing.postValue(Boolean.FALSE);
            }
        } else {
            fragment.isRequesting = false;
        }
    }
}
