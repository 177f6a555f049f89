/*
 * Abstract base for a chapter row binding: it holds the title view and the callback, chapter and
 * position values that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syrevik.data.quiz.Chapters;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

public abstract class ChapterItemBaseBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public RecyclerCallback callback;

    public Chapters chapter;

    public Integer position;


    /**
     * Subclasses pass the title view unpacked from their layout.
     */
    public ChapterItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
