/*
 * Gives login screen code typed access to the login button, country code picker, coordinator
 * parent, three card views and phone input, taking them from a subclass that has already looked
 * the views up in its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public final LoginButton btnFacebookLogin;
    public final CountryCodePicker countryCodePicker;
    public final CoordinatorLayout coordinateParent;
    public final CardView cvFacebook;
    public final CardView cvGmail;
    public final CardView cvLogin;
    public final TextInputEditText etPhone;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order; of the
     * fourteen views passed, only seven are stored in fields, and the other card, image, space and
     * four text views are not kept here.
     */
    public BaseLoginBinding(final Object o, final View view, final int n, final LoginButton btnFacebookLogin, final CountryCodePicker countryCodePicker, final CoordinatorLayout coordinateParent, final CardView cvFacebook, final CardView cvGmail, final CardView cvLogin, final CardView cardView, final TextInputEditText etPhone, final AppCompatImageView appCompatImageView, final Space space, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4) {
        super(o, view, n);
        this.btnFacebookLogin = btnFacebookLogin;
        this.countryCodePicker = countryCodePicker;
        this.coordinateParent = coordinateParent;
        this.cvFacebook = cvFacebook;
        this.cvGmail = cvGmail;
        this.cvLogin = cvLogin;
        this.etPhone = etPhone;
    }
}
