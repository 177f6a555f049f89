/*
 * Abstract binding for a code entry layout with six single-digit inputs. It exposes the root
 * CoordinatorLayout, the six inputs etDigitOne to etDigitSix, a validate card, a back icon, a
 * label and a resend text, so callers reach them without lookups. It declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class VerifyCodeBinding extends ViewDataBinding {
    public final CoordinatorLayout root;
    public final CardView cvValidate;
    public final TextInputEditText etDigitFive;
    public final TextInputEditText etDigitFour;
    public final TextInputEditText etDigitOne;
    public final TextInputEditText etDigitSix;
    public final TextInputEditText etDigitThree;
    public final TextInputEditText etDigitTwo;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvLabelTwo;
    public final AppCompatTextView tvResendVerification;

    /**
     * Parameters follow a fixed order that the subclass's casts must match; the cards around each
     * digit and the first label are received but not stored as fields.
     */
    public VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout root, CardView cvFive, CardView cvFour, CardView cvOne, CardView cvSix, CardView cvThree, CardView cvTwo, CardView cvValidate, TextInputEditText etDigitFive, TextInputEditText etDigitFour, TextInputEditText etDigitOne, TextInputEditText etDigitSix, TextInputEditText etDigitThree, TextInputEditText etDigitTwo, AppCompatImageView ivBack, AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo, AppCompatTextView tvResendVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cvValidate = cvValidate;
        this.etDigitFive = etDigitFive;
        this.etDigitFour = etDigitFour;
        this.etDigitOne = etDigitOne;
        this.etDigitSix = etDigitSix;
        this.etDigitThree = etDigitThree;
        this.etDigitTwo = etDigitTwo;
        this.ivBack = ivBack;
        this.tvLabelTwo = tvLabelTwo;
        this.tvResendVerification = tvResendVerification;
    }
}
