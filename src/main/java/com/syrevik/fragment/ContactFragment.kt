/*
 * Builds the contact screen. onAttach takes the activity-scoped MainViewModel, and onCreateView
 * inflates the bound layout. onViewCreated then fills two styled two-line texts, gives each
 * clickable view a listener that holds this fragment, and starts loading contact details. Those
 * listeners can call back into the fragment, for example clearFields to empty the message box.
 * onAttach must run before onViewCreated, because onViewCreated uses viewModel.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContactFormBaseBinding
import app.listeners.ContactBackClickListener
import app.listeners.ContactEmailClickListener
import app.listeners.FacebookClickListener
import app.listeners.InstagramClickListener
import app.listeners.TelegramClickListener
import com.syrevik.model.MainViewModel
import com.syrevik.model.getContactDetail
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fortunetokenapp.R

class ContactFragment : BaseFragment() {

    companion object
    {
        val count = 0
    }

    lateinit var viewModel: MainViewModel
    lateinit var binding: ContactFormBaseBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.let {
            // The provider is scoped to the activity, so this is the same MainViewModel instance
            // that the activity's other fragments get. If activity is null, the property stays
            // unset.
            viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The pieces are appended in order, plain then accent, and the newline puts the form
            // hint on a second line.
            tvNote.text = SpannableStringBuilder("").apply {
                BaseFragment.appendText(requireContext(), this, getString(R.string.if_you_want_to_ask))
                BaseFragment.appendAccentText(requireContext(), this, getString(R.string.say_hi))
                append("\n")
                BaseFragment.appendText(requireContext(), this, getString(R.string.use_this_form))
            }

            // This view is found by id from the root view, not through a binding field; its text
            // is built the same way, with the accent piece in the middle.
            root.findViewById<AppCompatTextView>(R.id.tvConnectWithUs).text = SpannableStringBuilder("").apply {
                BaseFragment.appendText(requireContext(), this, getString(R.string.let_get))
                BaseFragment.appendAccentText(requireContext(), this, getString(R.string.social))
                BaseFragment.appendText(requireContext(), this, getString(R.string.exclamation_mark))
                append("\n")
                BaseFragment.appendText(requireContext(), this, getString(R.string.stay_up_to_date))
            }

            ivBack.setOnClickListener(ContactBackClickListener(this@ContactFragment))
            cardView.setOnClickListener(ContactEmailClickListener(this@ContactFragment))
            ivTelegram.setOnClickListener(TelegramClickListener(this@ContactFragment))
            ivInsta.setOnClickListener(InstagramClickListener(this@ContactFragment))
            ivFacebook.setOnClickListener(FacebookClickListener(this@ContactFragment))

        }

        // The load runs in viewModelScope, so it is not cancelled when this view is destroyed.
        // Failures go to the view model's exceptionHandler.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.getContactDetail()
        }


    }

    fun clearFields() {
        binding.etMessage.setText("")
    }
}
