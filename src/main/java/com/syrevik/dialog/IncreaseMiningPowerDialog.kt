/*
 * Presents a dialog whose two text blocks are assembled from string resources with BaseFragment's
 * plain, bold and accent appenders. Its invite and quiz cards get click listeners built on the
 * dialog. A BundleResultListener arrives either through the constructor or from onAttach. onAttach
 * supplies it when the framework recreates the dialog with the empty constructor, and it wraps the
 * MainActivity host in an ActionNavigationListener. Dismissing only clears
 * HomeFragment.tutorialShown.
 */
package com.syrevik.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import app.callbacks.ActionNavigationListener
import app.ui.listeners.BundleResultListener
import app.dialog.listeners.InviteClickListener
import app.dialog.listeners.QuizClickListener
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.HomeFragment
import com.fortunetokenapp.R

/**
 * Offers two ways to raise mining power, inviting friends and solving a quiz, each behind its own
 * card. A dialog the fragment manager recreates reports to the activity's navigation listener.
 */
class IncreaseMiningPowerDialog() : DialogFragment() {

    /**
     * Set before onAttach when the dialog is created through the constructor below, otherwise
     * filled in by onAttach; reading it before either happens throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: BundleResultListener

    constructor(listener: BundleResultListener) : this() {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check keeps a listener passed to the constructor, so only a dialog built with the
        // empty constructor gets the fallback; the cast requires the context to be a MainActivity.
        if (!::listener.isInitialized) {
            listener = ActionNavigationListener(context as MainActivity)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_increase_mining_power, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        HomeFragment.tutorialShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Segments are appended in reading order, and the same and string appears twice: once
        // before the mining-power phrase and once before grows.
        val phase1 = SpannableStringBuilder("")
        val styledTextAppender = BaseFragment
        styledTextAppender.appendBoldText(requireContext(), phase1, getString(R.string.receive))
        styledTextAppender.appendAccentText(requireContext(), phase1, getString(R.string.one_fortune))
        styledTextAppender.appendText(requireContext(), phase1, getString(R.string.and))
        styledTextAppender.appendBoldText(requireContext(), phase1, getString(R.string.increase_your_mining_power))
        styledTextAppender.appendText(requireContext(), phase1, getString(R.string.by))
        styledTextAppender.appendAccentText(requireContext(), phase1, getString(R.string.one_f_ss))
        styledTextAppender.appendText(requireContext(), phase1, getString(R.string.for_each_friend_that))
        styledTextAppender.appendBoldText(requireContext(), phase1, getString(R.string.joins))
        styledTextAppender.appendText(requireContext(), phase1, getString(R.string.and))
        styledTextAppender.appendBoldText(requireContext(), phase1, getString(R.string.grows))
        styledTextAppender.appendText(requireContext(), phase1, getString(R.string.community_ambasador))
        requireView().findViewById<AppCompatTextView>(R.id.tvLabel2).text = phase1
        val phase2 = SpannableStringBuilder("")
        styledTextAppender.appendBoldText(requireContext(), phase2, getString(R.string.earn))
        styledTextAppender.appendAccentText(requireContext(), phase2, getString(R.string.fortune))
        styledTextAppender.appendText(requireContext(), phase2, getString(R.string.while_you))
        styledTextAppender.appendBoldText(requireContext(), phase2, getString(R.string.learn))

        // Two newlines put a blank line between the earn sentence and the lesson sentence within
        // the same text view.
        phase2.append("\n\n")

        styledTextAppender.appendText(requireContext(), phase2, getString(R.string.watch_the_lesson))
        styledTextAppender.appendBoldText(requireContext(), phase2, getString(R.string.increase_your_mining_power))
        requireView().findViewById<AppCompatTextView>(R.id.tvLabel3).text = phase2
        // Each card gets its own listener object built on this dialog.
        requireView().findViewById<CardView>(R.id.cvInvite)
            .setOnClickListener(InviteClickListener(this))
        requireView().findViewById<CardView>(R.id.cvSolveQuiz).setOnClickListener(QuizClickListener(this))

    }
}
