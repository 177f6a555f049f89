/*
 * Abstract base for the contact form binding. It exposes the form's card, divider, message field,
 * back and social icons and two text views as final fields, and leaves the binding logic to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final CardView cardView;
    public final View divider;
    public final AppCompatEditText etMessage;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivFacebook;
    public final AppCompatImageView ivInsta;

    public final AppCompatImageView ivTelegram;

    public final AppCompatTextView tvGetSocial;

    public final AppCompatTextView tvNote;

    /**
     * The subclass passes views in this parameter order, unpacked from its bindings array. Each
     * view kept here is stored once and never reassigned.
     */
    public ContactFormBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, View divider, AppCompatEditText etMessage, AppCompatImageView ivBack, AppCompatImageView ivFacebook, AppCompatImageView ivInsta, AppCompatImageView ivRocket, AppCompatImageView ivTelegram, AppCompatTextView tvConnectWithUs, AppCompatTextView tvContact, AppCompatTextView tvGetSocial, AppCompatTextView tvNote) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.etMessage = etMessage;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivInsta = ivInsta;
        this.ivTelegram = ivTelegram;
        this.tvGetSocial = tvGetSocial;
        this.tvNote = tvNote;
    }
}
