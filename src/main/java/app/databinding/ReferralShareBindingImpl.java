/*
 * Shows the current user's referral code in referralCodeView by following the chain from
 * viewModel.user to its value, then its referral, then referralCode. setViewModel stores the view
 * model and sets bit 0x4. onFieldChange sets 0x2 when the user LiveData changes and 0x1 when the
 * User object reports a change. executeBindings recomputes the whole chain whenever any of the
 * four bits is set. On each pass it registers the LiveData again in observed slot 1 and the User
 * in slot 0, so later changes call back into onFieldChange.
 */
package app.databinding;

import android.view.View;

import com.fortunetokenapp.R;

public class ReferralShareBindingImpl extends ReferralShareBinding  {

    /**
     * Maps seven ids to slots 2 to 8. Slot 1, the referral code text, is found by its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSpread, 2);
        sViewsWithIds.put(R.id.tvLabel2, 3);
        sViewsWithIds.put(R.id.ivReferral, 4);
        sViewsWithIds.put(R.id.tvEarnMorePower, 5);
        sViewsWithIds.put(R.id.tvShareItWith, 6);
        sViewsWithIds.put(R.id.cvShare, 7);
        sViewsWithIds.put(R.id.tvCopy, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ReferralShareBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ReferralShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the User value and slot 1 for the user
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.referralCodeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is full invalidation. It lies inside mask 0xf, so the first pass reads
                // the whole chain.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the view model; other ids return false.
        if (21 == variableId) {
            setViewModel((com.syrevik.model.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.syrevik.model.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserValue((com.syrevik.data.User) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserValue(com.syrevik.data.User ViewModelUserValue, int fieldId) {
        // Only field id 0 marks the binding dirty; a change reported for any other field id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.main.listener.FirebaseViewModel viewModel = mViewModel;
        java.lang.String viewModelUserValueReferralReferralCode = null;
        com.syrevik.data.UserReferral viewModelUserValueReferral = null;
        androidx.lifecycle.LiveData viewModelUser = null;
        com.syrevik.data.User viewModelUserValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
            // Registering on every pass, even with null, keeps slot 1 pointed at whatever LiveData
            // the current view model holds.
            updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = (com.syrevik.data.User) viewModelUser.getValue();
                }
            // The User is observed in slot 0 only after it is read from the LiveData. A new value
            // posted to the LiveData sets 0x2, and the next pass registers the new User here.
            updateRegistration(0, viewModelUserValue);


                if (viewModelUserValue != null) {
                    // read viewModel.user.value.referral
                    viewModelUserValueReferral = viewModelUserValue.getReferral();
                }


                // A null anywhere in the chain leaves the code null. For example, a user with no
                // referral yields null, which is passed to setText.
                if (viewModelUserValueReferral != null) {
                    // read viewModel.user.value.referral.referralCode
                    viewModelUserValueReferralReferralCode = viewModelUserValueReferral.getReferralCode();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralCodeView, viewModelUserValueReferralReferralCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
