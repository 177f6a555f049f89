/*
 * Binds one quiz card row: a title, a description and an icon inside a LinearLayout, styled from a
 * quiz object held by the base class. setVariable stores the quiz, position, number or callback,
 * sets a dirty bit and requests a rebind. When the quiz or a full rebind is pending,
 * executeBindings clears the bits under the lock, picks a purple or brown card background and
 * shows or hides the icon from the quiz's correct flag. Clicks on the card go to the callback with
 * the number and position current at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.data.quiz.Quizes;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;
import com.fortunetokenapp.R;

import app.ui.click.IndexedClickListener;

public class QuizCardBinding extends QuizItemBaseBinding implements IndexedClickListener.ItemClickHandler {

    public final TextView tvTitle;
    public final TextView tvDescription;
    public final AppCompatImageView ivIcon;
    /**
     * Dirty bits: 1 quiz, 2 position, 4 number, 8 callback, 16 full rebind. invalidateAll in the
     * constructor sets the field to 16.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public QuizCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0, the title at 1, the description at 2 and the
        // icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views collected once by mapBindings.
    private QuizCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);

        rootLayout.setTag(null);
        tvTitle = (TextView) bindings[1];
        tvTitle.setTag(null);
        tvDescription = (TextView) bindings[2];
        tvDescription.setTag(null);
        ivIcon = (AppCompatImageView) bindings[3];
        ivIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // These are read at click time, so the latest number and position are passed with the card
        // view; with no callback the click is dropped.
        Integer currentNumber = number;
        Integer currentPosition = position;
        RecyclerCallback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onItemClick(rootLayout, currentNumber, currentPosition);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Quizes currentQuiz = quiz;
        String description = null;
        String title = null;
        int iconVisibility = 0;
        boolean correct = false;
        // 17 is the quiz bit 1 plus the full rebind bit 16; only these change the card's views.
        long quizFlags = flags & 17L;
        Drawable background = null;
        if (quizFlags != 0L) {
            // A null quiz leaves correct false and both texts null, so the card shows the brown
            // background, an invisible icon and empty text.
            if (currentQuiz != null) {
                correct = currentQuiz.isCorrect;
                description = currentQuiz.getQuizDescription();
                title = currentQuiz.getQuizTitle();
            }

            if (quizFlags != 0L) {
                if (correct) {
                    flags |= 256L;
                } else {
                    flags |= 128L;
                }
            }

            // 4 is View.INVISIBLE: the icon only shows for correct quizzes.
            if (!correct) {
                iconVisibility = 4;
            }

            if ((flags & 17L) != 0L) {
                if (correct) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }

            // Example: a correct quiz gets the purple corner shape and a visible icon; an
            // incorrect one gets the brown shape.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(),
                    correct ? R.drawable.shape_purple_card_corner : R.drawable.shape_brown_card_corner);
        }

        if ((17L & flags) != 0L) {
            rootLayout.setBackground(background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDescription, description);
            this.ivIcon.setVisibility(iconVisibility);
        }

        if ((flags & 16L) != 0L) {
            // Attached only on a full rebind, since the listener never changes.
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids: 21 quiz, 24 position, 5 number, 3 callback. Any other id returns false, and a value
        // of the wrong type throws ClassCastException on the cast.
        if (21 == variableId) {
            quiz = (Quizes) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            notifyPropertyChanged(21);
            requestRebind();
        } else if (24 == variableId) {
            position = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            notifyPropertyChanged(24);
            requestRebind();
        } else if (5 == variableId) {
            number = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            notifyPropertyChanged(5);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            callback = (RecyclerCallback) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }

            notifyPropertyChanged(3);
            requestRebind();
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

}
