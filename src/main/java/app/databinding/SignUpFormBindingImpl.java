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

    /**
     * Slot 0 (scroll view) and slots 1 to 4 (the four bound text fields) are not in this map. The
     * constructor reads them by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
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
     * On each text change, the current text is written back to the user. With no user set, the
     * edit is kept only in the field.
     */
    public e.l.g_2 emailAttrChanged = new e.l.g_2() {

        @Override
        public void a() {

            String string = e.i.b.f_2.y(etEmail);
            User user = SignUpFormBindingImpl.this.user;

            if (user != null)
                user.setEmail(string);

        }

    };

    public e.l.g_2 fullNameAttrChanged = new e.l.g_2() {

        @Override
        public void a() {

            String string = e.i.b.f_2.y(etFullName);
            User user = SignUpFormBindingImpl.this.user;

            if (user != null)
                user.setFullName(string);

        }

    };

    public e.l.g_2 phoneAttrChanged = new e.l.g_2() {

        @Override
        public void a() {

            String string = e.i.b.f_2.y(etPhone);
            User user = SignUpFormBindingImpl.this.user;

            if (user != null)
                user.setPhone(string);

        }

    };

    public e.l.g_2 userNameAttrChanged = new e.l.g_2() {

        @Override
        public void a() {

            String string = e.i.b.f_2.y(etUserName);
            User user = SignUpFormBindingImpl.this.user;

            if (user != null)
                user.setUserName(string);

        }

    };

    public long mDirtyFlags = -1L;

    public final NestedScrollView scrollView;

    public SignUpFormBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 16 slots, 0 to 15, the highest index mapped above.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Takes the views that the layout maps by id.
    private SignUpFormBindingImpl(e.l.e_2 bindingComponent, View root, Object[] objArray) {

        super(bindingComponent, root, 1, (AppCompatCheckBox) objArray[14], (CountryCodePicker) objArray[11], (CoordinatorLayout) objArray[5], (CardView) objArray[9], (CardView) objArray[8], (CardView) objArray[15], (CardView) objArray[10], (CardView) objArray[12], (CardView) objArray[7], (TextInputEditText) objArray[3], (TextInputEditText) objArray[2], (TextInputEditText) objArray[4], (TextInputEditText) objArray[13], (TextInputEditText) objArray[1], (AppCompatImageView) objArray[6]);

        etEmail.setTag(null);
        etFullName.setTag(null);
        etPhone.setTag(null);
        etUserName.setTag(null);
        scrollView = (NestedScrollView) objArray[0];
        scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        j();
    }

    @Override
    public void e() {

        long oldFlags;

        synchronized (this) {

            oldFlags = mDirtyFlags;
            mDirtyFlags = 0L;

        }

        User user = this.user;

        String userName = null;
        String email = null;
        String phone = null;
        String fullName = null;


        // 0x3 is 1 (user change) and 2 (full rebind) combined. A null user writes null into all
        // four fields.
        long flagsUser = oldFlags & 0x3L;
        if (flagsUser != 0L && user != null) {
            userName = user.getUserName();
            email = user.getEmail();
            phone = user.getPhone();
            fullName = user.getFullName();
        }

        if (flagsUser != 0L) {
            // On the first pass, the fields are filled before the watchers are attached below.
            e.i.b.f_2.N(etEmail, email);
            e.i.b.f_2.N(etFullName, fullName);
            e.i.b.f_2.N(etPhone, phone);
            e.i.b.f_2.N(etUserName, userName);
        }

        // Text watchers are attached once, on the full rebind.
        long attrFlags = oldFlags & 0x2L;
        // Bit 2 is set only by j(), so setUser alone never attaches the watchers again.
        if (attrFlags != 0L)
        {
            e.i.b.f_2.P(etEmail, null, null, null, emailAttrChanged);
            e.i.b.f_2.P(etFullName, null, null, null, fullNameAttrChanged);
            e.i.b.f_2.P(etPhone, null, null, null, phoneAttrChanged);
            e.i.b.f_2.P(etUserName, null, null, null, userNameAttrChanged);
        }

    }

    @Override
    public boolean h() {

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
    public void j() {

        synchronized (this) {
            // 2 is the full-rebind bit. It also lies in 0x3, so the first pass fills the fields.
            mDirtyFlags = 0x2L;
        }

        q();

    }

    @Override
    public boolean n(int fieldId, Object object, int index) {

        boolean bl = false;

        switch (fieldId) {

            default: {
                return false;
            }

            // Field 0 falls through to the local-id check below. Any other field returns false at
            // once.
            case 0: {

                User user = (User) object;

                break;

            }

        }

        if (index == 0) {

            synchronized (this) {

                this.mDirtyFlags |= 1L;
                bl = true;

            }
        }

        return  bl;

    }

    @Override
    public boolean u(int propId, Object value) {

        boolean bl = true;
        // 31 is the id setUser notifies. Any other id returns false.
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

        // Field id 0 here is the id that n() handles as the user.
        this.w(0, user);
        this.user = user;

        synchronized (this) {

            this.mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(31);
        q();
    }

}
