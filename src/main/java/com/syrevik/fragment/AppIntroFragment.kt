/*
 * Shows a three-page introduction in a ViewPager before login. The page list lives in an
 * activity-scoped MainViewModel: onAttach fetches the model, onCreate refills the list, and the
 * data-bound layout reads it from there. onViewCreated links the tabs to the pager, hides the skip
 * control on the last page and wires the next and skip clicks. nextClickListener navigates to
 * login when tvNext is the clicked view.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.syrevik.data.AppIntro
import app.databinding.MainTabsBinding
import app.ui.listeners.ViewActionListener
import app.listeners.IntroLoginClickListener
import app.listeners.IntroNextClickListener
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R

class AppIntroFragment : BaseFragment() {

    /**
     * This is set in onCreateView, and being lateinit it throws if read before then.
     */
    lateinit var binding: MainTabsBinding

    lateinit var viewModel: MainViewModel

    companion object {

        const val initialIndex = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreate reads viewModel, and onAttach runs before it, so the model must be set here.
        // The model belongs to the activity, so other fragments of that activity share the same
        // appIntros.
        activity?.let {
            viewModel =
                ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()

        // The list outlives this fragment, so clearing it first keeps a recreated fragment from
        // adding the pages again; without this, returning once would leave six entries.
        viewModel.appIntros.clear()

        // Ids 0 to 2 follow the order the items are added in, which is the pager order.
        var appIntro = AppIntro(
            0,
            context.getString(R.string.mining_from_your_phone),
            R.drawable.mining_from_phone
        )
        viewModel.appIntros.add(appIntro)

        appIntro = AppIntro(
            1,
            context.getString(R.string.earn_token_through_mining),
            R.drawable.gif_two
        )
        viewModel.appIntros.add(appIntro)

        appIntro = AppIntro(
            2,
            context.getString(R.string.global_community_based_crypto),
            R.drawable.gif_community
        )
        viewModel.appIntros.add(appIntro)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)
        binding.viewModel = viewModel

        // nextClickListener is a property set when the fragment is constructed, so it already
        // exists when it is bound here.
        binding.listener = nextClickListener

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tvSkip.setOnClickListener(IntroLoginClickListener(this, view))

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Position 2 is the third and last page added in onCreate, so skip is hidden there
                // and shown again on positions 0 and 1.
                if (position >= 2) {
                    binding.tvSkip.visibility = View.INVISIBLE
                } else {
                    binding.tvSkip.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.tvNext.setOnClickListener(IntroNextClickListener(this, view))
    }

    /**
     * Only tvNext is handled, and any other view id or action value is ignored.
     */
    val nextClickListener = object : ViewActionListener {
        override fun onViewAction(view: View, action: Int) {
            when (view.id) {
                R.id.tvNext ->
                    navigate(view, R.id.action_intro_to_login)
            }
        }
    }

}
