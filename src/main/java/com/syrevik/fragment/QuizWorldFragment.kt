/*
 * Shows quiz chapters in a list and opens a quiz only when the order rules allow it. On view
 * creation it resets two int preferences and asks the shared MainViewModel for chapters, at most
 * once per fragment creation, using the companion flag. It then binds chapterRows and a click
 * callback to the layout and passes the view model's chapters LiveData to QuizWorldListObserver.
 * Clicks are judged against chaptersList. A quiz that is opened is passed to the quiz screen as a
 * serializable "QUIZ" argument.
 */
package com.syrevik.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ToolbarRecyclerBinding
import app.listeners.QuizWorldBackClickListener
import app.listeners.QuizWorldListObserver
import app.ui.dialog.putIntPref
import com.syrevik.data.quiz.Chapters
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback
import com.syrevik.model.MainViewModel
import com.syrevik.model.getChapters
import com.fortunetokenapp.R

class QuizWorldFragment : BaseFragment() {

    val chaptersList = ArrayList<Chapters>()
    @JvmField
    var binding: ToolbarRecyclerBinding? = null
    private lateinit var vm: MainViewModel
    val chapterRows = RecyclerBindingList<Chapters>()
    companion object {
        // This flag lives in the companion, so every instance shares it. onCreate clears it, so
        // chapters reload when the fragment is created again but not when only its view is
        // rebuilt, such as on returning from a quiz.
        var isQuizLoaded = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            vm = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isQuizLoaded = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so a rebuilt view reuses the inflated layout instead of
        // inflating a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_world, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both counters go back to 0 each time this list is shown.
        putIntPref("questionClick", 0)
        putIntPref("wrongQuestionCount", 0)
        if (!isQuizLoaded) {
            isQuizLoaded = true
            // Results do not come from this call's return; they arrive through vm.chapters,
            // observed below.
            vm.getChapters(ArrayList())
        }
        binding?.recyclerList = chapterRows
        binding?.recyclerCallback = object : RecyclerCallback {
            override fun onItemClick(view: View, position: Int, pos: Int) {
                // position selects the chapter and pos selects the quiz within it. The chapter is
                // read from chaptersList, not from the bound chapterRows, so both lists must
                // keep the same order.
                val quizList = chaptersList[position].quizList
                quizList?.let { it ->
                    if (quizList[pos].isCorrect)
                        showToast(getString(R.string.quiz_completed))
                    else if (quizList[pos].id.isNullOrEmpty())
                        showToast(getString(R.string.invalid_quiz))
                    else if (pos == 0) {
                        if (!quizList[pos].isCorrect) {
                            val bundle = Bundle().apply {
                                this.putSerializable("QUIZ", quizList[pos])
                            }
                            navigateTo(view, R.id.action_quiz_world_to_quiz, bundle)
                        } else
                            showToast(getString(R.string.quiz_completed))
                    } else if (pos != 0) {
                        // A quiz opens only once the one before it is done
                        if (quizList[pos - 1].isCorrect) {
                            val bundle = Bundle().apply {
                                this.putSerializable("QUIZ", quizList[pos])
                            }
                            navigateTo(view, R.id.action_quiz_world_to_quiz, bundle)
                        } else
                            showToast(getString(R.string.complete_previous_quiz))
                    }
                }
            }

            override fun onItemLongClick(view: View, position: Int) {
            }
        }
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // and a rebuilt view registers a new one.
        vm.chapters.observe(viewLifecycleOwner, QuizWorldListObserver(this))
        binding?.backButton?.setOnClickListener(QuizWorldBackClickListener(this))
    }
}
