/*
 * Binds one answer row: a number circle and an answer text inside a LinearLayout, filled from the
 * answer, position, label and context values kept in the parent binding class. setVariable stores
 * a value, sets its dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views those bits affect. The circle and the text are
 * colored green, red or primary purple from the answer's selected and correct state. A row click
 * goes to the stored RecyclerCallback with the current position.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrevik.data.question.Question;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;
import com.fortunetokenapp.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.click.IndexedClickListener;
import app.ui.dialog.AltQuestionListToken;
import app.ui.dialog.QuestionListToken;

public class AnswerItemBinding extends QuestionAnswerBinding implements IndexedClickListener.ItemClickHandler {

    public final TextView tvNumber;
    public final TextView tvAnswer;
    /**
     * Dirty bits: 1 answer, 2 position, 4 selected index, 8 callback, 16 label, 32 context, 64
     * full rebind. The field starts with all bits set, and the constructor's invalidateAll narrows
     * it to 64, which every mask in executeBindings includes.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public AnswerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and returns three slots: the root LinearLayout at 0,
        // tvNumber at 1 and tvAnswer at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views collected once by mapBindings.
    private AnswerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.root.setTag(null);
        tvNumber = (TextView) bindings[1];
        tvNumber.setTag(null);
        tvAnswer = (TextView) bindings[2];
        tvAnswer.setTag(null);
        // Tagging root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Position and callback are read at click time, so a click reports the latest bound
        // position; with no callback set, the click does nothing. For the same reason a callback
        // change (bit 8) needs no view update.
        Integer currentPosition = mPosition;
        RecyclerCallback currentCallback = mCallback;
        if (currentCallback != null) {
            currentCallback.onItemClick(root, currentPosition);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setVariable that runs after this point
            // sets its bit again and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Question.Answer currentAnswer = mAnswer;
        Integer currentPosition = mPosition;
        Integer num = mSelectedIndex;
        String data = mLabel;
        Context context = this.mContext;
        // Bits of answer, selected index, data and context.
        long stateFlags = flags & 117L;
        boolean selected = false;
        Boolean isCorrect = null;
        String answerTitle = null;
        if (stateFlags != 0L) {
            // The title is read only when the answer bit or the full rebind bit (65 = 1 + 64) is
            // set. A null answer gives a null title, leaves isCorrect null and keeps selected
            // false.
            String title = (flags & 65L) == 0L || currentAnswer == null ? null : currentAnswer.getAnswerTitle();
            if (currentAnswer != null) {
                isCorrect = currentAnswer.isCorrect;
                selected = currentAnswer.isSelected();
            }
            ViewDataBinding.safeUnbox(num);

            answerTitle = title;
        }

        // The shown number is one-based: position 0 shows "1" and position 4 shows "5". A null
        // position unboxes to 0 and also shows "1". Mask 66 is the position bit 2 plus the full
        // rebind bit 64.
        String numberText = (flags & 66L) != 0L ? String.valueOf(ViewDataBinding.safeUnbox(currentPosition) + 1) : null;
        if ((flags & 64L) != 0L) {
            // The listener is attached only on a full rebind because the listener object never
            // changes.
            root.setOnClickListener(clickListener);
        }

        if ((flags & 66L) != 0L) {
            TextViewBindingAdapter.setText(tvNumber, numberText);
        }

        if (stateFlags != 0L) {
            TextView view = tvNumber;

            // These Kotlin checks throw if the view, context or label is null, so context (id 7)
            // and label (id 10) must be set before any pass that reaches this block.
            Intrinsics.checkNotNullParameter(view, "view");

            Intrinsics.checkNotNullParameter(context, "context");

            Intrinsics.checkNotNullParameter(data, "data");

            // The label must be JSON that Gson can read as the token's list type, and the result
            // must be non-null, or the following check throws.
            Object json = new Gson().fromJson(data, new QuestionListToken().getType());

            Intrinsics.checkNotNullExpressionValue(json, "Gson().fromJson(\n        data,\n        object : TypeToken<ArrayList<Question>>() {}.type\n    )");

            ArrayList arrList = (ArrayList) json;
            // Example: selected with isCorrect true gives a green circle and green text, and
            // selected with false gives red. Selected with isCorrect null leaves result null and
            // falls back to purple with the primary color, the same as an unselected answer.
            if (selected) {
                Unit result = null;
                if (isCorrect != null) {
                    boolean correct = isCorrect;

                    if (correct) {
                        view.setBackgroundResource(R.drawable.ic_circle_green);
                        view.setTextColor(ContextCompat.getColor(context, R.color.color227926));
                    } else if (!correct) {
                        view.setBackgroundResource(R.drawable.ic_circle_red);
                        view.setTextColor(ContextCompat.getColor(context, R.color.colorff0501));
                    }

                    result = Unit.INSTANCE;
                }

                if (result == null) {
                    view.setBackgroundResource(R.drawable.ic_circle_purple);
                    view.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            } else {
                view.setBackgroundResource(R.drawable.ic_circle_purple);
                view.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            TextView answerView = tvAnswer;
            Intrinsics.checkNotNullParameter(answerView, "view");

            Intrinsics.checkNotNullParameter(context, "context");

            Intrinsics.checkNotNullParameter(data, "data");


            Object answerJson = new Gson().fromJson(data, new AltQuestionListToken().getType());

            Intrinsics.checkNotNullExpressionValue(answerJson, "Gson().fromJson(\n        data,\n        object : TypeToken<ArrayList<Question>>() {}.type\n    )");

            ArrayList qList = (ArrayList) answerJson;
            // This is the same decision as for the number circle, but only the answer's text color
            // changes.
            if (selected) {
                Unit answerResult = null;
                if (isCorrect != null) {
                    boolean answerCorrect = isCorrect;

                    if (answerCorrect) {
                        answerView.setTextColor(ContextCompat.getColor(context, R.color.color227926));
                    } else if (!answerCorrect) {
                        answerView.setTextColor(ContextCompat.getColor(context, R.color.colorff0501));
                    }

                    answerResult = Unit.INSTANCE;
                }

                if (answerResult == null) {
                    answerView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            } else {
                answerView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }

        if ((flags & 65L) != 0L) {
            TextViewBindingAdapter.setText(tvAnswer, answerTitle);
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
            // This replaces the bits with 64 rather than adding to them; since every update mask
            // includes 64, the next pass refreshes all views.
            dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map to bits: 21 answer 1, 24 position 2, 5 selected index 4, 3 callback 8, 10 label
        // 16, 7 context 32. Each branch casts, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (21 == variableId) {
            mAnswer = (Question.Answer) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            notifyPropertyChanged(21);
            requestRebind();
        } else if (24 == variableId) {
            mPosition = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            notifyPropertyChanged(24);
            requestRebind();
        } else if (5 == variableId) {
            mSelectedIndex = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            notifyPropertyChanged(5);
            requestRebind();
        } else if (3 == variableId) {
            mCallback = (RecyclerCallback) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }

            notifyPropertyChanged(3);
            requestRebind();
        } else if (10 == variableId) {
            mLabel = (String) variable;
            synchronized (this) {
                dirtyFlags |= 16L;
            }

            notifyPropertyChanged(10);
            requestRebind();
        } else {
            if (7 != variableId) {
                return false;
            }
            mContext = (Context) variable;
            synchronized (this) {
                dirtyFlags |= 32L;
            }

            notifyPropertyChanged(7);
            requestRebind();
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
