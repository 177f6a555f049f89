/*
 * Shows the white paper screen. The "canSkip" argument decides between a skip label and a back
 * arrow in the header. onCreate clears the processing flag and colors the status bar. The view
 * then starts a fetch of the document URL in the view model's scope, but only if no URL is stored
 * yet, and observes whitePaperUrl through WhitePaperTextObserver, so the URL reaches the screen
 * whether it was already loaded or arrives later.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.EmptyStateBinding
import app.listeners.WhitePaperHomeClickListener
import app.listeners.WhitePaperTextObserver
import com.syrevik.model.MainViewModel
import com.syrevik.model.fetchWhitePaperDocument
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fortunetokenapp.R
import es.voghdev.pdfviewpager.library.RemotePDFViewPager

class WhitePaperFragment : BaseFragment() {
	lateinit var viewModel: MainViewModel
	lateinit var binding: EmptyStateBinding
	/**
	 * Holds the remote PDF pager; nothing in this class assigns it, so it stays null unless set
	 * from outside.
	 */
	@JvmField
	var documentHolder: RemotePDFViewPager? = null
	/**
	 * Defaults to true and is overridden only by a "canSkip" argument.
	 */
	var canSkip = true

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
			if (it.containsKey("canSkip")) {
				canSkip = it.getBoolean("canSkip", true)
			}
		}

		// Safe to use viewModel here because onAttach runs before onCreate; postValue sets the
		// null asynchronously on the main thread.
		viewModel.isProcessing.postValue(null)
		configureStatusBar(requireActivity(), R.color.color100228)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_white_paper, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Exactly one exit is offered: skippable screens show the label and no back arrow, and
		// non-skippable ones hide the label and show back.
		binding.label.visibility = if (canSkip) View.VISIBLE else View.GONE

		var title = getString(R.string.white_paper).uppercase()
		viewModel.setHeader(title = title, showBack = canSkip.not())

		// Only fetch the document when no URL has been loaded yet
		val pdfUrl = viewModel.whitePaperUrl.value
		if (pdfUrl.isNullOrBlank()) {
			Log.e("WhitePaper", "Fetching PDF Url")
			// The fetch runs in viewModelScope, so it is not cancelled with this view, and its
			// failures go to exceptionHandler.
			viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
				viewModel.fetchWhitePaperDocument()
			}
		}

		// LiveData hands a new observer its latest value, so a URL stored before this line is
		// still delivered.
		viewModel.whitePaperUrl.observe(this.viewLifecycleOwner, WhitePaperTextObserver(this))
		binding.label.setOnClickListener(WhitePaperHomeClickListener(this))
	}
}
