/*
 * Abstract base binding for the sign-up form. It keeps the terms checkbox, country picker,
 * coordinator, get-started card, five text inputs and back icon, plus the User that a concrete
 * binding shows and edits.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syrevik.data.User;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public abstract class SignUpFormBinding extends ViewDataBinding {

    public final AppCompatCheckBox cbTerms;

    public final CountryCodePicker ccp;

    public final CoordinatorLayout coordinateParent;

    public final CardView cvGetStarted;

    public final TextInputEditText etEmail;

    public final TextInputEditText etFullName;

    public final TextInputEditText etPhone;

    public final TextInputEditText etReferralCode;

    public final TextInputEditText etUserName;

    public final AppCompatImageView ivBack;

    public User mUser;

    /**
     * Of the six CardView parameters only the third is kept, as cvGetStarted; the rest are
     * accepted and dropped. The five inputs are stored as email, full name, phone, referral code
     * and user name, so a subclass must pass them in that order.
     */
    public SignUpFormBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, CountryCodePicker countryCodePicker, CoordinatorLayout coordinatorLayout, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.cbTerms = appCompatCheckBox;
        this.ccp = countryCodePicker;
        this.coordinateParent = coordinatorLayout;
        this.cvGetStarted = cardView3;
        this.etEmail = textInputEditText;
        this.etFullName = textInputEditText2;
        this.etPhone = textInputEditText3;
        this.etReferralCode = textInputEditText4;
        this.etUserName = textInputEditText5;
        this.ivBack = appCompatImageView;
    }

    /**
     * Subclasses keep the user in mUser, and getUser() simply returns that field.
     */
    public abstract void setUser(User user);

    public User getUser() {
        return mUser;
    }

}
