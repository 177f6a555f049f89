/*
 * Shows a stage-up dialog. The stage travels through the fragment arguments. onViewCreated fills
 * in the level name and icon, builds two styled sentences with BaseFragment's appenders and wires
 * the share icon. On dismiss it clears HomeFragment.tutorialShown and passes the dialog to a
 * QuizDismissListener for the hosting MainActivity. The host must be a MainActivity and the
 * arguments must hold a nextStage, or the casts fail.
 */
package com.syrevik.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.QuizDismissListener
import app.dialog.listeners.ShareScreenshotListener
import com.syrevik.activity.MainActivity
import com.syrevik.data.MiningStage
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.HomeFragment
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R

/**
 * Congratulates the user on reaching nextStage, showing its name, icon and boost, with a share
 * button. The stage is kept in the arguments, so a dialog the fragment manager recreates shows it
 * again.
 */
class CongratulationDialog() : DialogFragment() {

    /**
     * Read from the arguments on every access, so it works only after the constructor below stored
     * it; requireArguments throws if arguments are unset, and the cast fails if the key is
     * missing.
     */
    val nextStage: MiningStage
        get() = requireArguments().getSerializable("nextStage") as MiningStage

    /**
     * Delegates to the no-argument constructor the framework calls on its own, and hands the stage
     * over only through the arguments Bundle.
     */
    constructor(nextStage: MiningStage) : this() {
        arguments = Bundle().apply { putSerializable("nextStage", nextStage) }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_congratulation, container, false)
    }

    /**
     * Clears the shared HomeFragment.tutorialShown flag, then passes the dialog on; the cast
     * requires the host activity to be a MainActivity and throws otherwise.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        HomeFragment.tutorialShown = false
        QuizDismissListener(requireActivity() as MainActivity).onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            val boost = nextStage.boost
            val name = nextStage.name

            requireView().findViewById<AppCompatTextView>(R.id.tvLevel).text = name
            // The icon is a resource id that must be non-null; !! throws a NullPointerException
            // for a stage without one.
            requireView().findViewById<AppCompatImageView>(R.id.ivLevel)
                .setImageResource(nextStage.icon!!)

            // Segments are appended in reading order, alternating plain and bold, so reordering
            // the calls reorders the sentence.
            val phase1 = SpannableStringBuilder("")
            val styledTextAppender = BaseFragment
            styledTextAppender.appendText(requireContext(), phase1, getString(R.string.share_the))
            styledTextAppender.appendBoldText(requireContext(), phase1, getString(R.string.good_news))
            styledTextAppender.appendText(requireContext(), phase1, getString(R.string.with_your))
            styledTextAppender.appendBoldText(requireContext(), phase1, getString(R.string.friends))
            requireView().findViewById<AppCompatTextView>(R.id.tvYourNeed).text = phase1

                val phase2 = SpannableStringBuilder("")
                styledTextAppender.appendText(requireContext(), phase2, getString(R.string.your))
                styledTextAppender.appendBoldText(requireContext(), phase2, getString(R.string.boost))
                styledTextAppender.appendText(requireContext(), phase2, getString(R.string.gives_you))
                // The boost number is shown bold with a percent sign, so a boost of 25 reads 25%.
                styledTextAppender.appendBoldText(requireContext(), phase2, "$boost%")
                styledTextAppender.appendText(requireContext(), phase2, getString(R.string.more))
                styledTextAppender.appendBoldText(requireContext(), phase2, getString(R.string.mining_power))
                requireView().findViewById<AppCompatTextView>(R.id.tvYourBoost).text = phase2
            // The share listener is built on this dialog instance.
            requireView().findViewById<AppCompatImageView>(R.id.ivShare)
                .setOnClickListener(
                    ShareScreenshotListener(
                        this
                    )
                )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtain the activity-scoped MainViewModel
        activity?.let {
            ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }
}
