/*
 * Binds an intro item. It reads the intro's image, title and index, loads the image into
 * mboundView5, and picks the text and visibility of the four text views from the index. Setters
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears
 * those bits, and updates the views only when the invalidate bit 0x8 or the intro bit 0x4 is set.
 * The constructor maps every view before invalidateAll schedules the first pass.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.ViewActionListener;

import com.bumptech.glide.Glide;

import com.syrevik.data.AppIntro;
import com.fortunetokenapp.R;

import androidx.databinding.DataBindingComponent;

public class IntroItemBindingImpl extends IntroItemBinding {

    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass;
     * invalidateAll then narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;

    public IntroItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps six slots from the layout's tags: slot 0 is the root, slots 1 to 4 are the text
        // views and slot 5 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private IntroItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit and falls inside the 0xc mask that executeBindings
            // tests, so the next pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // variable id 24 is the position (accepted but not bound), 19 the listener, 10 the intro
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            Integer position = (Integer) variable;
        } else if (19 == variableId) {
            // Stores the listener without marking a dirty bit, so setting it alone does not
            // schedule a rebind.
            this.mListener = (ViewActionListener) variable;
        } else if (10 == variableId) {
            this.mIntro = (AppIntro) variable;
            synchronized (this) {
                // 0x4 marks the intro as changed; for example, mDirtyFlags 0x4 gives 0x4 & 0xc =
                // 0x4, so the next pass reads the intro again.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding leaves its
            // bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrevik.data.AppIntro intro = mIntro;
        java.lang.Integer descriptionRes = null;
        int descriptionOneVisibility = 0;
        java.lang.String description = null;
        java.lang.Integer position = null;
        int descriptionThreeVisibility = 0;
        int descriptionTwoVisibility = 0;
        boolean javaLangIntegerPosition2 = false;

        if ((dirtyFlags & 0xcL) != 0) {


            // With a null intro the image, title and index stay null; safeUnbox turns the null
            // index into 0, so the not-2 branch is taken.
            if (intro != null) {
                // read intro.image
                descriptionRes = intro.getImage();
                // read intro.title
                description = intro.getTitle();
                // read intro.index
                position = intro.getIndex();
            }


            // read position == 2
            javaLangIntegerPosition2 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 2;
            if ((dirtyFlags & 0xcL) != 0) {
                if (javaLangIntegerPosition2) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read position == 2 ? View.GONE : View.VISIBLE
            descriptionOneVisibility = ((javaLangIntegerPosition2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read position == 2 ? View.VISIBLE : View.INVISIBLE
            descriptionTwoVisibility = ((javaLangIntegerPosition2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read position == 2 ? View.VISIBLE : View.GONE
            descriptionThreeVisibility = ((javaLangIntegerPosition2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // load the intro image as an animated GIF
            ImageView view = this.mboundView5;
            Context context = view.getContext();
            // Glide needs a context, and the load is skipped if the view has none.
            if (context != null) {
                Glide.with(context).asGif().load(descriptionRes).into(view);
            }
            // textOne and textTwo both get the title. For index 2, textOne is GONE and textTwo,
            // textThree and textFour are VISIBLE. For any other index, textOne is VISIBLE, textTwo
            // is INVISIBLE so it keeps its space, and textThree and textFour are GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, description);
            this.textOne.setVisibility(descriptionOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, description);
            this.textTwo.setVisibility(descriptionTwoVisibility);
            this.textThree.setVisibility(descriptionThreeVisibility);
            this.textFour.setVisibility(descriptionThreeVisibility);
        }
    }
}
