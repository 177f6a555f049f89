/*
 * Opens the contact's getTelegram() link in a custom tab on click. The contact is read from the
 * fragment's view model each time, so a later update is used.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.syrevik.data.Contact;
import com.syrevik.fragment.ContactFragment;
import com.syrevik.model.MainViewModel;

import app.ui.dialog.AppUtilsKt;

/**
 *  Telegram button click listener that opens the Telegram link
 */
public final class TelegramClickListener implements View.OnClickListener
{
    public final ContactFragment fragment;

    public TelegramClickListener(final ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = fragment.requireContext();
        MainViewModel viewModel = fragment.viewModel;
        Contact contact = viewModel.contact.get();
        // When no contact is loaded, openCustomTab gets a null link.
        AppUtilsKt.openCustomTab(context, contact != null ? contact.getTelegram() : null);
    }
}
