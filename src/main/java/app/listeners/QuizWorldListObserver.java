/*
 * Copies each new chapter list into the fragment's chapter list and hands it to the row data
 * holder. When the view binding exists, the rows are also attached to the recycler. A null list is
 * ignored, while an empty one clears the chapters.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.fragment.QuizWorldFragment;

import java.util.ArrayList;

import app.databinding.ToolbarRecyclerBinding;

/**
 *  Observe world list to be loaded and set on world fragment view
 */
public final class QuizWorldListObserver implements Observer
{
    public final QuizWorldFragment fragment;

    public QuizWorldListObserver(final QuizWorldFragment f)
    {
        fragment = f;
    }

    @Override
    public final void onChanged(final Object o)
    {
        ArrayList list = (ArrayList) o;
        if(list != null)
        {
            if(!fragment.getChaptersList().isEmpty())
                fragment.getChaptersList().clear();
            fragment.getChaptersList().addAll(list);
            fragment.getChapterRows().setData(fragment.getChaptersList());
            ToolbarRecyclerBinding binding = fragment.binding;
            // The binding can be null when no view exists; the lists are still updated in that
            // case.
            if(binding != null)
                binding.setRecyclerList(fragment.getChapterRows());
        }
    }
}
