/*
 * Two-way binding for the sign-up form: a User's user name, full name, email and phone are written
 * into four text inputs, and edits are written back through the user's setters. setUser()
 * registers the user in observable slot 0 and sets bit 1, while invalidateAll() sets bit 2.
 * executeBindings() pushes the four values on either bit but attaches the text watchers only on
 * bit 2. Changes the user reports through onFieldChange() set bit 1 again, so the inputs are
 * refreshed from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.data.User;
import com.fortunetokenapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class SignUpFormBindingImpl extends SignUpFormBinding {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slot indices the private constructor reads by position. Slots 1 to 4, the four bound
        // inputs, and slot 0, the scroll view, are not in this map.
        sViewsWithIds.put(R.id.coordinateParent, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.cvUserName, 7);
        sViewsWithIds.put(R.id.cvFullName, 8);
        sViewsWithIds.put(R.id.cvEmail, 9);
        sViewsWithIds.put(R.id.cvPhone, 10);
        sViewsWithIds.put(R.id.ccp, 11);
        sViewsWithIds.put(R.id.cvReferral, 12);
        sViewsWithIds.put(R.id.etReferralCode, 13);
        sViewsWithIds.put(R.id.cbTerms, 14);
        sViewsWithIds.put(R.id.cvGetStarted, 15);

    }

    /**
     * Reads the current email text and writes it to whichever user is set at the moment of the
     * edit. With no user set, the edit is not stored.
     */
    public androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            User user = SignUpFormBindingImpl.this.mUser;

            if (user != null)
                user.setEmail(string);

        }

    };

    /**
     * Same pattern as the email listener, writing through setFullName().
     */
    public androidx.databinding.InverseBindingListener fullNameAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFullName);
            User user = SignUpFormBindingImpl.this.mUser;

            if (user != null)
                user.setFullName(string);

        }

    };

    public androidx.databinding.InverseBindingListener phoneAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            User user = SignUpFormBindingImpl.this.mUser;

            if (user != null)
                user.setPhone(string);

        }

    };

    public androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            User user = SignUpFormBindingImpl.this.mUser;

            if (user != null)
                user.setUserName(string);

        }

    };

    /**
     * Bits: 1 user set or changed, 2 full rebind. The value starts at -1 until the constructor's
     * invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public final NestedScrollView scrollView;

    public SignUpFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Takes the views that the layout maps by id.
    private SignUpFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArray) {

        // The six CardView arguments come from slots 9, 8, 15, 10, 12 and 7, and the base keeps
        // only the third, slot 15, as the get-started card. The 1 passed here is the single
        // observed field, the user in slot 0.
        super(bindingComponent, root, 1, (AppCompatCheckBox) objArray[14], (CountryCodePicker) objArray[11], (CoordinatorLayout) objArray[5], (CardView) objArray[9], (CardView) objArray[8], (CardView) objArray[15], (CardView) objArray[10], (CardView) objArray[12], (CardView) objArray[7], (TextInputEditText) objArray[3], (TextInputEditText) objArray[2], (TextInputEditText) objArray[4], (TextInputEditText) objArray[13], (TextInputEditText) objArray[1], (AppCompatImageView) objArray[6]);

        etEmail.setTag(null);
        etFullName.setTag(null);
        etPhone.setTag(null);
        etUserName.setTag(null);
        scrollView = (NestedScrollView) objArray[0];
        scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long oldFlags;

        synchronized (this) {

            oldFlags = mDirtyFlags;
            mDirtyFlags = 0L;

        }

        User user = this.mUser;

        String userName = null;
        String email = null;
        String phone = null;
        String fullName = null;


        long flagsUser = oldFlags & 0x3L;
        // With no user, the four strings stay null and are still pushed to the inputs whenever
        // either bit is set.
        if (flagsUser != 0L && user != null) {
            userName = user.getUserName();
            email = user.getEmail();
            phone = user.getPhone();
            fullName = user.getFullName();
        }

        if (flagsUser != 0L) {
            // These texts are set before the watchers are attached below, so on the first pass
            // they do not flow back through the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etEmail, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etFullName, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etPhone, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etUserName, userName);
        }

        // Text watchers are attached once, on the full rebind.
        long attrFlags = oldFlags & 0x2L;
        // Bit 2 is set only by invalidateAll(), so setUser alone never attaches the watchers again.
        if (attrFlags != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etEmail, null, null, null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etFullName, null, null, null, fullNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etUserName, null, null, null, userNameAttrChanged);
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
            // Only bit 2 is set, so the next pass both refreshes the texts (0x3 mask) and attaches
            // the text watchers (0x2 mask).
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {

        boolean bl = false;

        switch (fieldId) {

            default: {
                return false;
            }

            case 0: {

                User user = (User) object;

                break;

            }

        }

        // Only slot 0 reaches this point. Field id 0 sets bit 1 and returns true; any other field
        // id leaves the flags alone and returns false.
        if (index == 0) {

            synchronized (this) {

                this.mDirtyFlags |= 1L;
                bl = true;

            }
        }

        return  bl;

    }

    @Override
    public boolean setVariable(int propId, Object value) {

        boolean bl = true;
        // Id 31 is the user and goes through setUser(), so the registration and the dirty bit stay
        // in step. Other ids return false.
        if (31 == propId) {
            setUser((User) value);
        }
        else {

            bl = false;

        }

        return bl;
    }

    @Override
    public void setUser(User user) {

        // Field id 0 here is the id that onFieldChange() handles as the user.
        this.updateRegistration(0, user);
        this.mUser = user;

        synchronized (this) {

            // Bit 1 passes the 0x3 mask (1 & 3 = 1), so the next pass pushes the new user's four
            // values into the inputs.
            this.mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(31);
        requestRebind();
    }

}
