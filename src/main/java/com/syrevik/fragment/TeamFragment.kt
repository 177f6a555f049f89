/*
 * Shows the team list from the activity-scoped MainViewModel and opens links from it in a custom
 * tab. Data binding gives the layout the view model and the click listener. onViewCreated sets the
 * header and launches getTeam in viewModelScope. A tap on tvOrganization opens
 * organisationWebsite, and a tap on tvName or tvDesignation opens linkedin. Each opens only when
 * the value is non-null and non-empty, and other view ids are ignored.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.MainViewModelBinding
import app.ui.dialog.openCustomTab
import app.ui.listeners.ViewActionListener
import com.syrevik.model.MainViewModel
import com.syrevik.model.getTeam
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fortunetokenapp.R

class TeamFragment : BaseFragment() {

    private lateinit var binding: MainViewModelBinding
    private lateinit var viewModel: MainViewModel

    /**
     * position indexes viewModel.teams directly, so the adapter's rows must keep the same order as
     * that list.
     */
    private val clickListener = object : ViewActionListener {
        override fun onViewAction(view: View, position: Int) {
            when (view.id) {
                R.id.tvOrganization -> {
                    viewModel.teams[position].organisationWebsite?.let {
                        if (it.isNotEmpty()) {
                            openCustomTab(requireContext(), it)
                        }
                    }
                }
                R.id.tvName, R.id.tvDesignation -> {
                    viewModel.teams[position].linkedin?.let {
                        if (it.isNotEmpty()) {
                            openCustomTab(requireContext(), viewModel.teams[position].linkedin)
                        }
                    }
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team, container, false)
        binding.setViewModel(viewModel)
        binding.setListener(clickListener)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setHeader(getString(R.string.team), showBack = true, showIcon = true)
        // The load runs in viewModelScope, so it belongs to the activity-scoped view model and
        // keeps going if this view is destroyed. Failures go to the view model's exceptionHandler
        // instead of crashing the launch.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.getTeam()
        }
    }
}
