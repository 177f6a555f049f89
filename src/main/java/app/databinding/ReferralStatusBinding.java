/*
 * Binds a referral row. It shows the referred user's name, a trusted or not-trusted drawable as
 * the icon background and one of two status texts, and it routes clicks on the approve text, with
 * the row position, to a listener. The dirty bits are 0x1 for a change in the observed User, 0x2
 * for the referral, 0x4 for the position, 0x8 for the listener and 0x10 for full invalidation. The
 * name is re-read on 0x1, 0x2 or 0x10, but approval only on 0x2 or 0x10. The views and variables
 * used here are inherited fields.
 */
package app.databinding;

import android.view.View;

import app.ui.click.IndexedClickListener;

import com.fortunetokenapp.R;

public class ReferralStatusBinding extends ReferralItemBinding implements IndexedClickListener.ItemClickHandler {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback0;

    public ReferralStatusBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root layout, and 1 to 4 are the tagged name, icon, approve and approved
        // views. No views are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ReferralStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which executeBindings fills with the
        // referral's User.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the binding tags on the four bound views and on the root removes the markers
        // that mapBindings used to find them.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.approveText.setTag(null);
        this.approvedText.setTag(null);
        this.userNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new app.ui.click.IndexedClickListener(this, 1);
        // The listener is created before invalidateAll so the full-invalidation pass can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x10 alone still drives every branch, because each mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids 16, 24 and 19 match the item, position and handler ids used by MenuItemBindingImpl;
        // any other id returns false and changes nothing.
        if (16 == variableId) {
            this.referral = (com.syrevik.data.Referral) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (24 == variableId) {
            // The position and listener bits start a pass but fall outside every executeBindings
            // mask, so no view changes; both values are read only when the approve text is
            // clicked.
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (19 == variableId) {
            this.listener = (app.ui.listeners.ViewActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDetail((com.syrevik.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDetail(com.syrevik.data.User UserDetail, int fieldId) {
        // Only field id 0 sets bit 0x1; for other field ids this returns false, so that User
        // change does not mark this row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.syrevik.data.User itemUserDetail = null;
        com.syrevik.data.Referral item = referral;
        java.lang.String itemUserDetailUserName = null;
        boolean itemApproved = false;
        android.graphics.drawable.Drawable itemApprovedImageViewAndroidBackgroundIcTrustedNotTrustedItemIsApproved = null;
        int approveVisibility = 0;
        int approvedVisibility = 0;

        if ((dirtyFlags & 0x13L) != 0) {


                if (item != null) {
                    // read item.userDetail
                    itemUserDetail = item.getUserDetail();
                }
            // Registers the current User, or null, in slot 0, so its later changes reach
            // onChangeUserDetail and cause the name to be re-read.
            updateRegistration(0, itemUserDetail);


                if (itemUserDetail != null) {
                    // read item.userDetail.userName
                    itemUserDetailUserName = itemUserDetail.getUserName();
                }
        }
        // Mask 0x12 leaves out 0x1, so a change inside the User never re-reads approval.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null referral, itemApproved stays false, so the row shows the
                // not-approved state.
                if (item != null) {
                    // read item.approved
                    itemApproved = item.getApproved();
                }
            // Bits 0x20 through 0x400 are set only on the local copy, recording which branch of
            // approved was taken; mDirtyFlags is not changed.
            if((dirtyFlags & 0x12L) != 0) {
                if(itemApproved) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (item.approved) ? @drawable/ic_trusted : @drawable/ic_not_trusted
                itemApprovedImageViewAndroidBackgroundIcTrustedNotTrustedItemIsApproved = itemApproved ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_trusted) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_not_trusted);
                // read item.approved ? View.GONE : View.VISIBLE
                approveVisibility = itemApproved ? android.view.View.GONE : android.view.View.VISIBLE;
                // read item.approved ? View.VISIBLE : View.GONE
                approvedVisibility = itemApproved ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // If approved: trusted icon, approve hidden, approved shown. Otherwise: not-trusted icon,
        // approve shown, approved hidden.
        if ((dirtyFlags & 0x12L) != 0) {

            this.iconImage.setBackground(itemApprovedImageViewAndroidBackgroundIcTrustedNotTrustedItemIsApproved);
            this.approveText.setVisibility(approveVisibility);
            this.approvedText.setVisibility(approvedVisibility);
        }
        // The click listener goes on the approve text, not on the row root, and only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.approveText.setOnClickListener(mCallback0);
        }
        // Mask 0x13 means a User change alone updates just the name. For example, flags of 0x1
        // skip the icon and visibility block and run only this setText.
        if ((dirtyFlags & 0x13L) != 0) {

            // The user name is null when item or userDetail is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, itemUserDetailUserName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // listener
        app.ui.listeners.ViewActionListener listener = this.listener;

        if (listener != null) {


            // If position was never set, null is passed to onViewAction; with a null listener the
            // click does nothing.
            listener.onViewAction(callbackArg_0, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
