/*
 * Copies the referral code currently shown in the fragment's referral view to the system
 * clipboard, labelled "Code", and confirms with a long toast.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.syrevik.fragment.InviteFriendsFragment;
import com.fortunetokenapp.R;

import app.databinding.ReferralShareBinding;

public final class InviteCodeCopyListener implements View.OnClickListener {
    public final InviteFriendsFragment fragment;

    public InviteCodeCopyListener(InviteFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.getActivity();
        // With no attached activity the manager is null, so nothing is copied.
        ClipboardManager manager = (ClipboardManager) (activity == null ? null : activity.getSystemService("clipboard"));
        ReferralShareBinding binding = fragment.binding;
        ClipData data = ClipData.newPlainText("Code", binding.referralCodeView.getText().toString());
        if (manager != null) {
            manager.setPrimaryClip(data);
        }
        // The toast is shown even when nothing was copied.
        Toast.makeText(view.getContext(), fragment.getString(R.string.copied_successfully), Toast.LENGTH_LONG).show();
    }
}
