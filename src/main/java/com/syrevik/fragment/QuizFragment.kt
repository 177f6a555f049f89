/*
 * Runs a quiz screen. It reads a serialized quiz from the arguments, asks the shared view model to
 * load that quiz's questions, and plays the quiz video in a player view when a URL exists. Answer
 * taps on the current question are recorded in both questionList and answerList. The model comes
 * from onAttach and the binding from onCreateView, and onViewCreated needs both. The view-model
 * LiveData carry questions, the submit result and reward details to observer objects that receive
 * this fragment. Companion flags live for the process and are shared by every instance.
 */
package com.syrevik.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoPlayerBinding
import app.listeners.QuizBackClickListener
import app.listeners.QuizNextClickListener
import app.listeners.QuizQuestionsObserver
import app.listeners.QuizRewardsObserver
import app.listeners.QuizSubmitResultObserver
import app.listeners.QuizSubmitClickListener
import app.listeners.VideoPlayerListener
import app.ui.listeners.DialogResultListener
import com.syrevik.activity.MainActivity
import com.syrevik.data.question.Question
import com.syrevik.data.quiz.Quizes
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R
import com.syrevik.model.getQuestionsForQuiz
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.gson.Gson
import common.extensions.showQuizResultDialog

class QuizFragment : BaseFragment() {
    companion object {
        /**
         * Kept in the companion, so it is one value for all QuizFragment instances.
         */
        var quizActive: Boolean = false

        /**
         * Set when a failed submission waits for its ad; the quiz is reset once the ad is over.
         */
        @JvmField
        var shouldReset: Boolean = false
    }

    lateinit var binding: VideoPlayerBinding
    lateinit var vm: MainViewModel
    var quiz: Quizes? = null
    var quizId: String = ""
    var currentIndex: Int = 0
    var progress: Float = 0f

    var isVideoReady: Boolean = false
    var isFinished: Boolean = false
    @JvmField
    var rewardDialogShown: Boolean = false
    @JvmField
    var isRequesting: Boolean = false

    /**
     * questionList holds the state of all questions. answerList holds the answers the adapter
     * shows, and callback indexes both with the same position.
     */
    val questionList: ArrayList<Question> = ArrayList()
    val answerList: RecyclerBindingList<Question.Answer> = RecyclerBindingList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            vm = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released in onDestroy, after the view is gone; binding must have been
        // inflated, or the lateinit access throws.
        binding.player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be a Quizes, or the cast throws. An empty id skips both the question
        // load and the video setup.
        arguments?.getSerializable("QUIZ")?.let {
            quiz = it as Quizes
            quizId = it.id
            if (quizId.isNotEmpty()) {
                // Launched in viewModelScope, so the load outlives this fragment's view. Failures
                // go to vm.exceptionHandler.
                vm.viewModelScope.launch(vm.exceptionHandler) {
                    vm.getQuestionsForQuiz("questions", quizId, ArrayList())
                }
                val url = it.videoUrl
                if (url != null) {
                    // The player follows this fragment's lifecycle only when a video URL exists.
                    lifecycle.addObserver(binding.player)
                    binding.player.addYouTubePlayerListener(VideoPlayerListener(this, url))
                }
            }
        }
        binding.setContext(requireContext())
        binding.setVisible(false)
        binding.footerView.setOnClickListener(QuizSubmitClickListener(this))
        binding.backButton.setOnClickListener(QuizBackClickListener(this))
        binding.titleView.setOnClickListener(QuizNextClickListener(this))
        vm.questions.observe(viewLifecycleOwner, QuizQuestionsObserver(this))
        // Drop any previous result holder before observing a fresh one
        vm.quizSubmitResult = null
        vm.quizSubmitResult = MutableLiveData<Boolean>()
        // The safe call is needed because quizSubmitResult is a mutable nullable property and
        // cannot be smart-cast after assignment.
        vm.quizSubmitResult?.observe(viewLifecycleOwner, QuizSubmitResultObserver(this))
        vm.userPowerRewardsDetail.observe(viewLifecycleOwner, QuizRewardsObserver(this))
    }

    /**
     * Taps are handled only while the current question is unchosen, so the first tap locks the
     * answer. This needs questionList to be non-empty at currentIndex.
     */
    val callback: RecyclerCallback = object : RecyclerCallback {
        override fun onItemClick(view: View, position: Int) {
            val question = questionList[currentIndex]
            if (!question.choosen) {
                // A null isCorrect counts as wrong: null gives false, true gives true, false gives
                // false.
                val choosenClick = question.answers!![position].isCorrect != null && question.answers!![position].isCorrect!!
                if (choosenClick) {
                    questionList[currentIndex].answers!![position].choosenAnswer = true
                    questionList[currentIndex].choosen = true
                    questionList[currentIndex].isChosenValue = true
                    answerList.items[position].choosenAnswer = true
                } else {
                    questionList[currentIndex].answers!![position].choosenAnswer = false
                    questionList[currentIndex].choosen = true
                    questionList[currentIndex].isChosenValue = false
                    answerList.items[position].choosenAnswer = false
                }
                // Of all indices, only the tapped one sets isSelected; the other answers keep
                // their previous flag.
                val questionCount = question.answers!!.size - 1
                for (index in 0..questionCount) {
                    if (index == position) {
                        questionList[currentIndex].answers!![position].isSelected = true
                    }
                }
                // The whole question list, with its new choice, is serialized and handed to the
                // binding together with the current index.
                val questionsJsonString = Gson().toJson(questionList)
                binding.setTitle(questionsJsonString)
                binding.setPosition(currentIndex)
                // Only the tapped row is redrawn.
                answerList.adapter.notifyItemChanged(position)
            }
        }

        override fun onItemChanged(view: View, position: Int, state: Int) {
        }
    }

    /**
     * After the ad of a failed submission: with reset true every answer is cleared and the quiz
     * starts again from its first question.
     */
    fun updateState(reset: Boolean) {
        if (reset) {
            questionList.forEach { question ->
                question.choosen = false
                question.isChosenValue = false
                question.answers?.forEach { answer ->
                    answer.choosenAnswer = false
                    answer.isSelected = false
                }
            }
            currentIndex = 0
            isFinished = false
            // Assigning a new ArrayList copy makes observers of vm.questions receive a fresh list
            // and render from the first question. With reset false, nothing changes.
            vm.questions.value = ArrayList(questionList)
        }
    }

    fun finishQuiz() {
        // The list is cleared in place without assigning a new value, so observers of vm.questions
        // are not notified.
        vm.questions.value?.clear()
        QuizWorldFragment.isQuizLoaded = false
        requireActivity().onBackPressed()
    }

    /**
     * Shows the result dialog only when close is true. Whatever the dialog returns, it is
     * dismissed and the activity goes back. Both casts throw if the host is not MainActivity.
     */
    fun confirmExit(close: Boolean) {
        if (close) {
            showQuizResultDialog(activity as MainActivity, false, object : DialogResultListener {
                override fun onDialogResult(result: Boolean, dialog: Dialog) {
                    dialog.dismiss()
                    (activity as MainActivity).onBackPressed()
                }
            })
        }
    }
}
