/*
 * Builds a plain-text invite message from string resources and the user's referral code, then
 * starts a send intent for another app to share it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.syrevik.data.UserReferral;
import com.syrevik.fragment.InviteFriendsFragment;
import com.syrevik.model.MainViewModel;
import com.fortunetokenapp.R;

import java.util.Objects;

public final class InviteShareClickListener implements View.OnClickListener {
    public final InviteFriendsFragment fragment;

    public InviteShareClickListener(InviteFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainViewModel viewModel = fragment.viewModel;
        UserReferral referral = viewModel.userReferral.get();
        // No referral in the view model means the click does nothing.
        if (referral != null) {
            String string = fragment.getString(R.string.to_get_your_fortune);
            String string1 = fragment.getString(R.string.use_my_invite_code);
            String referralCode = referral.getReferralCode();
            // A referral without a code throws NullPointerException here instead of sharing a text
            // with no code.
            Objects.requireNonNull(referralCode);
            // String.replace swaps every "XXXXX" in the resource text for the code.
            String inviteText = string1.replace("XXXXX", referralCode);
            String string2 = fragment.getString(R.string.start_your_mining);
            // The text is laid out as intro, blank line, get-your-fortune line, link, then the
            // invite line and the mining line, each starting with "- ".
            String message = new StringBuilder().append(fragment.getString(R.string.i_am_sending)).append("\n\n")
                    .append(string).append('\n').append("https://invite.example/share").append("\n- ")
                    .append(inviteText).append("\n- ").append(string2).toString();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", message);
            intent.setType("text/plain");
            // The intent goes straight to startActivity with no chooser.
            fragment.startActivity(intent);
        }
    }
}
