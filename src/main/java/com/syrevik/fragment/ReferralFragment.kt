/*
 * Lists the user's referrals from the activity-scoped MainViewModel and lets the user approve one.
 * Data binding gives the layout the view model and a click listener. onViewCreated sets the
 * header, then requests the referrals and two app config values. A tap on tvNotTrusted updates
 * local state and the adapter first, then runs ApproveReferral for that row's uid.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerTextBinding
import app.ui.listeners.ViewActionListener
import com.syrevik.model.MainViewModel
import com.syrevik.model.ApproveReferral
import com.fortunetokenapp.R

class ReferralFragment : BaseFragment() {

    private lateinit var binding: RecyclerTextBinding
    private lateinit var viewModel: MainViewModel

    private val clickListener = object : ViewActionListener {
        override fun onViewAction(view: View, position: Int) {
            when (view.id) {
                R.id.tvNotTrusted -> {
                    // The flag is set locally before ApproveReferral runs, so the row redraws as
                    // approved at once.
                    viewModel.referrals[position].approved = true
                    // Clearing and then adding all replaces the contents of userReferral's list
                    // with referrals. The object given to ApproveReferral below therefore already
                    // carries the new approved flag.
                    viewModel.userReferral.get()?.referrals?.clear()
                    viewModel.userReferral.get()?.referrals?.addAll(viewModel.referrals)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    // ApproveReferral is built and then invoked at once through its invoke
                    // operator.
                    ApproveReferral(
                        viewModel.userReferral.get(),
                        viewModel,
                        viewModel.referrals[position].uid
                    )()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral, container, false)
        // viewModel is set in onAttach, which runs before onCreateView.
        binding.viewModel = viewModel
        binding.adapter = clickListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setHeader(getString(R.string.referrals), showBack = true, showIcon = true)
        viewModel.getUserReferrals()
        viewModel.getAppConfig("inviteReferrerIncrement")
        viewModel.getAppConfig("inviteRefereeIncrement")
    }
}
