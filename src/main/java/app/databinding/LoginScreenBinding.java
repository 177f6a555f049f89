/*
 * Looks up every view of the login screen layout once, keeps the root scroll view itself and
 * passes the rest to the base class in its fixed argument order. The layout binds no variables, so
 * rebinding only clears the dirty flag and no view is updated from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.login.widget.LoginButton;
import com.fortunetokenapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class LoginScreenBinding extends BaseLoginBinding  {

    /**
     * Ids map to slots 1 to 14 in the array mapBindings fills, with slot 0 left for the root
     * scroll view, which is why 15 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    static {
        LoginScreenBinding.sViewsWithIds.put(R.id.coordinateParent, 1);
        LoginScreenBinding.sViewsWithIds.put(R.id.ivLogo, 2);
        LoginScreenBinding.sViewsWithIds.put(R.id.tvLabelOne, 3);
        LoginScreenBinding.sViewsWithIds.put(R.id.tvLogin, 4);
        LoginScreenBinding.sViewsWithIds.put(R.id.tvLabelTwo, 5);
        LoginScreenBinding.sViewsWithIds.put(R.id.cvPhone, 6);
        LoginScreenBinding.sViewsWithIds.put(R.id.ccp, 7);
        LoginScreenBinding.sViewsWithIds.put(R.id.etPhone, 8);
        LoginScreenBinding.sViewsWithIds.put(R.id.cvLogin, 9);
        LoginScreenBinding.sViewsWithIds.put(R.id.tvLabelThree, 10);
        LoginScreenBinding.sViewsWithIds.put(R.id.cvGmail, 11);
        LoginScreenBinding.sViewsWithIds.put(R.id.btnFacebookLogin, 12);
        LoginScreenBinding.sViewsWithIds.put(R.id.cvFacebook, 13);
        LoginScreenBinding.sViewsWithIds.put(R.id.spaceBottom, 14);
    }

    public LoginScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, LoginScreenBinding.sViewsWithIds));
    }

    private LoginScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast index must agree with sViewsWithIds; for example slot 7 holds the country code
        // picker and slot 6 the phone card, passed as the unnamed card view argument.
        super(bindingComponent, root, 0, (LoginButton) bindings[12], (CountryCodePicker) bindings[7], (CoordinatorLayout) bindings[1], (CardView) bindings[13], (CardView) bindings[11], (CardView) bindings[9], (CardView) bindings[6], (TextInputEditText) bindings[8], (AppCompatImageView) bindings[2], (Space) bindings[14], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be recovered from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this single bit is ever used; any nonzero value makes hasPendingBindings report
            // work until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports any variable id as handled but stores nothing, as this binding reads no
        // variables.
        return true;
    }
}
