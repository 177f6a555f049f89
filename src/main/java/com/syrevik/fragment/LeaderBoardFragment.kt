/*
 * Shows a leaderboard that is either global or for one country, keeping its rows, the board kind
 * and the loaded flag in the activity's MainViewModel. onViewCreated clears old rows, loads the
 * board for the picker's country and the global mining power, then hands tab, back and
 * country-change events to listener objects that receive this fragment. Redraws come from
 * LeaderBoardRefreshObserver watching leadersLoaded, and it is removed together with the view.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.MainActivityBinding
import app.listeners.LeaderBoardBackClickListener
import app.listeners.LeaderBoardCountryListener
import app.listeners.LeaderBoardFirstTabListener
import app.listeners.LeaderBoardRefreshObserver
import app.listeners.LeaderBoardSecondTabListener
import app.ui.listeners.ViewActionListener
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import com.syrevik.model.getCurrentUserRank
import com.syrevik.model.getGlobalMiningPower
import com.syrevik.model.getLeaders
import kotlinx.coroutines.launch

class LeaderBoardFragment : BaseFragment() {
    lateinit var binding: MainActivityBinding
    lateinit var vm: MainViewModel
    val clickListener = ItemClickListener()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            vm = ViewModelProvider(it)[MainViewModel::class.java]
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_leaderboard,
            container,
            false,
        )
        binding.setViewModel(vm)
        binding.setClickHandler(clickListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before selectedCountryCode is read below, so the first board shown is for the
        // detected country rather than the global one.
        binding.countryPicker.setAutoDetectedCountry(true)
        // The list lives in the activity's ViewModel: rows of an earlier visit go first
        vm.userPowerList.clear()
        loadLeaders(binding.countryPicker.selectedCountryCode)
        // Launched in the view model's scope, so the request outlives this view and any exception
        // goes to exceptionHandler instead of crashing.
        vm.viewModelScope.launch(vm.exceptionHandler) {
            vm.getGlobalMiningPower()
        }

        binding.subtitleText.setOnClickListener(
            LeaderBoardSecondTabListener(this)
        )
        binding.container.setOnClickListener(
            LeaderBoardFirstTabListener(this)
        )
        binding.closeIcon.setOnClickListener(
            LeaderBoardBackClickListener(this)
        )
        binding.countryPicker.setOnCountryChangeListener(
            LeaderBoardCountryListener(this)
        )
        vm.leadersLoaded.observe(
            viewLifecycleOwner,
            LeaderBoardRefreshObserver(this)
        )
    }

    /**
     * A null code selects the global board. The leaders and the rank load in separate coroutines
     * with no set order between them.
     */
    fun loadLeaders(countryCode: String?) {
        vm.isGlobalBoard.set(countryCode == null)
        vm.viewModelScope.launch(vm.exceptionHandler) {
            vm.getLeaders(countryCode)
        }
        // The user's own rank is only loaded for the global board or the user's own country.
        if (countryCode == null || vm.user.value?.phoneCode.equals(countryCode)) {
            vm.viewModelScope.launch(vm.exceptionHandler) {
                vm.getCurrentUserRank(countryCode)
            }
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
