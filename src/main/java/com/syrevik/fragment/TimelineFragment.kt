/*
 * Shows the fragment_timeline layout and passes clicks on its ivIcon to TimelineBackClickListener,
 * which is built with this fragment.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.IconListBaseBinding
import app.listeners.TimelineBackClickListener
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R

class TimelineFragment : BaseFragment() {

    private lateinit var binding: IconListBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Asking the activity's provider creates the activity-scoped MainViewModel if none
            // exists yet, so later fragments of this activity get that same instance.
            ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new binding is inflated each time the view is created, so onViewCreated always wires
        // the current ivIcon.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivIcon.setOnClickListener(TimelineBackClickListener(this))
    }

    private companion object {
        private const val defaultState = 0
    }
}
