/*
 * Shows the invite-friends screen bound to the activity's shared MainViewModel, sets the header
 * through the view model, requests the user's referrals and hands clicks on the share text and the
 * share card to listener objects that receive this fragment. onAttach must fill viewModel before
 * onCreateView binds it, because both later callbacks read that lateinit field.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ReferralShareBinding
import app.listeners.InviteCodeCopyListener
import app.listeners.InviteShareClickListener
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R

class InviteFriendsFragment : BaseFragment() {
    lateinit var binding: ReferralShareBinding
    lateinit var viewModel: MainViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Scoped to the activity, so every fragment of that activity gets the same instance
            // and its state.
            viewModel = ViewModelProvider(it)[MainViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_invite_friends,
            container,
            false,
        )
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setHeader(
            getString(R.string.invite_friends),
            showBack = true,
            iconRes = -1
        )
        // Runs on each view creation, so coming back to this screen requests the referrals again.
        viewModel.getUserReferrals()

        binding.shareTextView.setOnClickListener(
            InviteCodeCopyListener(this)
        )
        binding.shareCard.setOnClickListener(
            InviteShareClickListener(this)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
