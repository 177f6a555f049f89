/*
 * Opens the contact's getFacebook() link in a custom tab on click. The contact is read from the
 * fragment's view model at click time, so it reflects the latest loaded value.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.syrevik.data.Contact;
import com.syrevik.fragment.ContactFragment;
import com.syrevik.model.MainViewModel;

import app.ui.dialog.AppUtilsKt;

/**
 *  Facebook button click listener that opens the Facebook link
 */
public final class FacebookClickListener implements View.OnClickListener
{
    public final ContactFragment fragment;

    public FacebookClickListener(final ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = fragment.requireContext();
        MainViewModel viewModel = fragment.viewModel;
        Contact contact = viewModel.contact.get();
        // A missing contact passes a null link to openCustomTab.
        AppUtilsKt.openCustomTab(context, contact != null ? contact.getFacebook() : null);
    }
}
