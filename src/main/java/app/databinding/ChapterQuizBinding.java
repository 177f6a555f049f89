/*
 * Binds a chapter row: a title from the chapter's name and a nested RecyclerView of that chapter's
 * quizzes. The position, callback and chapter setters each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings() takes and clears the flags under the lock, then updates only the views
 * whose bits are set. The quiz list is registered in observable slot 0, so a list change reported
 * to onFieldChange() sets bit 1 and leads to another pass that rebinds the nested list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevik.data.quiz.Chapters;
import com.syrevik.data.quiz.Quizes;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;
import com.fortunetokenapp.R;

import java.util.ArrayList;

public class ChapterQuizBinding extends ChapterItemBaseBinding {

    /**
     * Bits: 1 quiz list changed, 2 chapter, 4 position, 8 callback, 16 full rebind. The value
     * starts with every bit set, and the constructor's invalidateAll() then leaves only bit 16.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout quizContainer;

    public final RecyclerView quizList;

    public ChapterQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Takes the views that the layout maps by id.
    private ChapterQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArray) {
        super(bindingComponent, root, 1, (TextView) objArray[1]);


        tvTitle.setTag(null);
        quizContainer = (LinearLayout) objArray[0];
        quizContainer.setTag(null);

        quizList = (RecyclerView) objArray[2];
        quizList.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long oldFlags;

        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {

            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }

        Chapters chapters = this.chapter;
        Integer position = this.position;
        RecyclerCallback recyclerCallback = callback;


        RecyclerBindingList<Quizes> quizList = null;
        String string = null;
        int index = 0;

        // All five bits fall under 0x1f, so any change rebinds the list. For example,
        // setVariable(24, …) sets 4, and 4 & 0x1f = 4, so the list is rebound with the new
        // position while the title is left alone.
        long flagsBelow = 0x1fL & oldFlags;
        if (flagsBelow != 0L) {

            // The name is read only when a new chapter (bit 2) or a full rebind (bit 16) is
            // pending. Otherwise it stays null and is not applied.
            string = (oldFlags & 0x12L) != 0L && chapters != null ? chapters.getChapterName() : null;

            ArrayList quizes = null;
            if(chapters != null) {

                quizes = chapters.getQuizList();

            }

            index = ViewDataBinding.safeUnbox(position);
            if(chapters != null) {

                quizList = chapters.getBindQuizList(quizes);

            }

            // Slot 0 matches the case handled in onFieldChange(), where a change sets bit 1. If the
            // chapter is null, null is passed.
            updateRegistration(0, quizList);
        }

        // 0x12 is bits 2 and 16, so the title text changes only when a chapter is set or
        // everything is invalidated.
        long newFlags = 0x12L & oldFlags;
        if (newFlags != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, string);

        }

        if (flagsBelow != 0L) {

            common.recycler.RecyclerBindings.bindRecyclerView(this.quizList, quizList, R.layout.row_quiz, recyclerCallback, null, false, true, false, 0, null, null, null, null, null, index, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {

            if (mDirtyFlags != 0L) {
                bl = true;
                return bl;
            }

            bl = false;

        }
        return bl;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16 alone, which lies inside both the 0x1f and 0x12
            // masks, so the next pass sets both the title and the list.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bl = true;
        switch (localFieldId) {

            default: {
                return false;
            }
            case 0: {
                RecyclerBindingList list = (RecyclerBindingList) object;
                // Only field id 0 counts as a list change. Anything else falls through and returns
                // false.
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return bl;
                }
            }

        }
        return false;

    }

    @Override
    public boolean setVariable(int propId, Object value) {

        boolean bl = true;
        // Each recognised id (24 position, 3 callback, 21 chapter) stores its value, sets its own
        // bit, notifies observers of that id and requests a rebind. Any other id returns false.
        if (24 == propId) {

            this.position = (Integer) value;
            synchronized (this) {

                this.mDirtyFlags |= 4L;

            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (3 == propId) {

            this.callback = (RecyclerCallback) value;

            synchronized (this) {

                this.mDirtyFlags |= 8L;

            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (21 == propId) {

            this.chapter = (Chapters) value;

            synchronized (this) {

                this.mDirtyFlags |= 2L;

            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            bl = false;
        }

        return bl;
    }
}
