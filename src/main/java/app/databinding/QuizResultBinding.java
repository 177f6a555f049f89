/*
 * Binds a quiz result card that contains two included layouts, one for a correct answer and one
 * for a wrong answer, and shows one of them based on the enabled flag. mapBindings creates the
 * included bindings, which are registered as contained bindings. invalidateAll, hasPendingBindings
 * and executeBindings all pass through to them. setEnabled stores the flag, marks bit 4 and
 * requests a rebind; executeBindings then sets the two visibilities.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fortunetokenapp.R;

public class QuizResultBinding extends ToggleBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final CardView cardView;
    public final RelativeLayout containerLayout;
    /**
     * Dirty bits: 1 wrong-answer binding changed, 2 correct-answer binding changed, 4 enabled, 8
     * full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Four slots: the card at 0, the container at 1, and the two included layouts bound into
        // slots 2 and 3 from inside slot 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        String[] includeTags = new String[]{"view_right_quiz", "view_wrong_quiz"};
        int[] includeIndexes = new int[]{2, 3};
        int[] includeLayouts = new int[]{R.layout.view_right_quiz, R.layout.view_wrong_quiz};
        includes.setIncludes(1, includeTags, includeIndexes, includeLayouts);
    }

    public QuizResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    // Receives the views and included bindings collected once by mapBindings.
    private QuizResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 lets this binding observe the two included bindings; onFieldChange
        // receives them as local fields 0 and 1.
        super(bindingComponent, root, 2,
                (WrongAnswerBinding) bindings[3],
                (BaseCorrectAnswerBinding) bindings[2]);

        if (firstItem != null) {
            setContainedBinding(firstItem);
        }

        if (secondItem != null) {
            setContainedBinding(secondItem);
        }

        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        containerLayout = (RelativeLayout) bindings[1];
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean currentEnabled = mEnabled;
        int secondVisibility = 0;
        int firstVisibility = 0;
        long enabledFlags = flags & 12L;
        if (enabledFlags != 0L) {
            // A null flag unboxes to false. Example: true gives firstVisibility GONE and
            // secondVisibility VISIBLE (0); false or null gives the reverse.
            boolean isEnabled = ViewDataBinding.safeUnbox(currentEnabled);
            if (enabledFlags != 0L) {
                if (isEnabled) {
                    flags |= 32L;
                    enabledFlags = 128L;
                } else {
                    flags |= 16L;
                    enabledFlags = 64L;
                }

                flags |= enabledFlags;
            }

            // 8 is View.GONE: only one of the included layouts is shown.
            secondVisibility = isEnabled ? 0 : 8;
            firstVisibility = isEnabled ? 8 : 0;
        }

        if ((flags & 12L) != 0L) {
            firstItem.getRoot().setVisibility(firstVisibility);
            secondItem.getRoot().setVisibility(secondVisibility);
        }

        // The included bindings run their own pending updates after the visibilities are set.
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or either included binding still has work to do.
        return secondItem.hasPendingBindings() || firstItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        // Invalidating the included bindings too makes the next pass refresh every view in the
        // card.
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the wrong-answer binding and 1 is the correct-answer one. Only fieldId
        // 0 marks a bit, so any other field change returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            BaseCorrectAnswerBinding rightBinding = (BaseCorrectAnswerBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }

            return changed;
        } else {
            WrongAnswerBinding wrongBinding = (WrongAnswerBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 14 is handled; the cast throws ClassCastException for a value that is not a
        // Boolean.
        if (14 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(14);
        requestRebind();
    }


}
