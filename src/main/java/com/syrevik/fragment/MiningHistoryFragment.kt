/*
 * Shows the user's mining history and a countdown driven by participation times held in the
 * activity's MainViewModel. On view creation, MiningTimerObserver watches timeParticipation while
 * the times and the history load. The countDownTimer field is cancelled in onPause, and onResume
 * fetches the times again whenever a timer exists.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.MiningHistoryBinding
import app.listeners.MiningHistoryBackListener
import app.listeners.MiningTimerObserver
import app.ui.listeners.ViewActionListener
import com.syrevik.model.MainViewModel
import com.syrevik.model.fetchMiningHistory
import com.fortunetokenapp.R
import kotlinx.coroutines.launch

class MiningHistoryFragment : BaseFragment() {
    lateinit var viewModel: MainViewModel
    lateinit var binding: MiningHistoryBinding
    @JvmField
    var countDownTimer: CountDownTimer? = null
    val clickListener = ItemClickListener()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it)[MainViewModel::class.java]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach has already set viewModel by now. The shared view model may still hold times
        // from an earlier visit; clearing them makes the observer added in onViewCreated start
        // from null instead of a stale value.
        viewModel.timeParticipation.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mining_history, container, false)
        binding.setViewModel(viewModel)
        binding.setListener(clickListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imBack.setOnClickListener(
            MiningHistoryBackListener(this)
        )
        viewModel.timeParticipation.observe(
            viewLifecycleOwner,
            MiningTimerObserver(this)
        )
        // The times and the history load separately: this call goes to the view model directly,
        // while the history runs in a coroutine whose errors go to exceptionHandler.
        viewModel.fetchTimeParticipation()

        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.fetchMiningHistory()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks while the screen is hidden but keeps the timer object, which onResume
        // then treats as the sign to refresh.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A countdown stopped in onPause starts again from fresh server times.
        if (countDownTimer != null) {
            viewModel.fetchTimeParticipation()
        }
    }

    class ItemClickListener : ViewActionListener {
        override fun onViewAction(view: View, position: Int) {

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
