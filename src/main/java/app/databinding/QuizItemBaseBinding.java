/*
 * Abstract base for a quiz row binding. It holds the quiz, position, number and callback values
 * that a subclass reads, and the root LinearLayout it styles.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syrevik.data.quiz.Quizes;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

public abstract class QuizItemBaseBinding extends ViewDataBinding  {

    public Quizes quiz;

    public Integer position;

    public Integer number;

    public RecyclerCallback callback;

    public final LinearLayout rootLayout;

    public QuizItemBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;

    }
}
