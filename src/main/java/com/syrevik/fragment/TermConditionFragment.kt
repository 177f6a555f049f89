/*
 * Shows the terms and conditions. termsView holds a RemotePDFViewPager. onCreate sets the status
 * bar color before any view exists. onViewCreated sets an upper-cased header, launches
 * fetchTermsDocument in viewModelScope and attaches TermConditionObserver to termsUrl.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.LinearLayoutBaseBinding
import app.listeners.TermConditionObserver
import com.syrevik.model.MainViewModel
import com.syrevik.model.fetchTermsDocument
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fortunetokenapp.R
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import java.util.Locale

class TermConditionFragment : BaseFragment() {

    lateinit var binding: LinearLayoutBaseBinding
    lateinit var viewModel: MainViewModel
    @JvmField
    var termsView : RemotePDFViewPager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            if (it.containsKey("canSkip")) {
                it.getBoolean("canSkip", true)
            }
        }
        configureStatusBar(requireActivity(), R.color.color100228)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_term_condition, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setHeader(
            getString(R.string.terms_conditions).uppercase(Locale.ROOT),
            showBack = true, showIcon = true
        )
        // The terms URL arrives through termsUrl, observed only while this view exists.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.fetchTermsDocument()
        }
        // The observer is attached after the launch, but LiveData sends its latest value to an
        // observer when it becomes active, so a URL set early is not lost.
        viewModel.termsUrl.observe(viewLifecycleOwner, TermConditionObserver(this))
    }

    private companion object {
        private const val defaultState = 0
    }

}
