/*
 * Shows the user's rank screen. onCreate reads an optional UserPowerRewards from the arguments.
 * When the view is created, it clears the header, shows the rewards balance (or a zero string when
 * there are none) and the name of the view model's user. It then asks the host MainActivity to
 * load mining stages, and wires the back icon and the increase-mining card to listeners that
 * receive this fragment.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FortuneRankBinding
import app.listeners.UserProfileBackListener
import app.listeners.UserProfileClickListener
import com.syrevik.activity.MainActivity
import com.syrevik.data.MiningStage
import com.syrevik.data.userPower.UserPowerRewards
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import java.util.ArrayList

class UserProfileFragment : BaseFragment() {
	lateinit var viewModel: MainViewModel
	lateinit var binding: FortuneRankBinding
	/**
	 * Set only from the "powerRewards" argument and left null when that key is absent.
	 */
	var powerRewards: UserPowerRewards? = null
	/**
	 * Starts empty, and no code in this class adds to it.
	 */
	val miningStages: ArrayList<MiningStage> = ArrayList()

	companion object {
		const val DEFAULT_VALUE = 0
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		activity?.let {
			viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			if (it.containsKey("powerRewards")) {
				powerRewards = it.getParcelable("powerRewards")
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.setHeader(null)
		powerRewards?.let {
			var miningBalance = it.powerPlusRewards
			// Fixed six decimals, so 12.5 shows as "12.500000"; String.format uses the default
			// locale, so the separator may be a comma.
			binding.setRewardValue(String.format("%.6f", miningBalance))
		} ?: run {
			// Without rewards the text is "0.0", not the six-decimal form used above.
			binding.setRewardValue(0.0.toString())
		}

		// Shows null text when the view model has no user; the cast on the next line requires the
		// host context to be a MainActivity, or it throws ClassCastException.
		binding.nameText.text = viewModel.user.value?.fullName
		(context as MainActivity).loadMiningStages()

		binding.backIcon.setOnClickListener(UserProfileBackListener(this))
		binding.increaseMiningCard.setOnClickListener(UserProfileClickListener(this))
	}
}
