/*
 * Builds an e-mail from the contact form. When the message field holds text, it hides the keyboard
 * and opens a chooser for a SEND intent. The intent carries the contact's e-mail and subject, read
 * from the fragment's view model. An empty message does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syrevik.data.Contact;
import com.syrevik.fragment.ContactFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import app.databinding.ContactFormBaseBinding;

/**
 *  Send button click listener that opens an e-mail app with the typed message
 */
public final class ContactEmailClickListener implements View.OnClickListener
{
    public final ContactFragment fragment;

    public ContactEmailClickListener(final ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        ContactFormBaseBinding binding = fragment.binding;
        String message = String.valueOf(binding.etMessage.getText());
        // Any non-empty message opens the chooser, because the check is only on length; whitespace
        // alone still counts as text.
        if(message.length() > 0)
        {
            fragment.hideKeyboard();
            // The selector limits the chooser to e-mail apps
            Intent selector = new Intent("android.intent.action.SENDTO");
            selector.setData(Uri.parse("mailto:"));
            Intent intent = new Intent("android.intent.action.SEND");
            String[] addresses = new String[1];
            MainViewModel viewModel = fragment.viewModel;
            Contact contact = viewModel.contact.get();
            // With no contact loaded, the recipient array still has one slot, holding null rather
            // than being empty.
            addresses[0] = contact == null ? null : contact.getEmail();
            intent.putExtra("android.intent.extra.EMAIL", addresses);
            viewModel = fragment.viewModel;
            contact = viewModel.contact.get();
            // The contact is read again here, and a missing contact gives a null subject extra.
            intent.putExtra("android.intent.extra.SUBJECT", contact != null ? contact.getEmailSubject() : null);
            intent.putExtra("android.intent.extra.TEXT", message);
            intent.setSelector(selector);
            // The chooser is titled with the send_email string and lists the apps that can handle
            // the intent.
            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.send_email)));
        }
    }
}
