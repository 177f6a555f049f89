/*
 * Opens the contact's getInstagram() link in a custom tab on click. The contact is read from the
 * fragment's view model at click time, so a later update is picked up.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.syrevik.data.Contact;
import com.syrevik.fragment.ContactFragment;
import com.syrevik.model.MainViewModel;

import app.ui.dialog.AppUtilsKt;

/**
 *  Instagram button click listener that opens the Instagram link
 */
public final class InstagramClickListener implements View.OnClickListener
{
    public final ContactFragment fragment;

    public InstagramClickListener(final ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = fragment.requireContext();
        MainViewModel viewModel = fragment.viewModel;
        Contact contact = viewModel.contact.get();
        // With no contact loaded, openCustomTab receives null as the link.
        AppUtilsKt.openCustomTab(context, contact != null ? contact.getInstagram() : null);
    }
}
