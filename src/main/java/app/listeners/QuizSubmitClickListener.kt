/*
 * Grades a quiz on submit: answers must be complete, an all-correct result is saved as a UserQuiz,
 * and any miss arms a reset and shows the rewarded ad. AdDismissCallback later reads
 * QuizFragment.shouldReset to reset the quiz.
 */
package app.listeners

import android.view.View
import com.syrevik.activity.MainActivity
import com.syrevik.data.userQuiz.UserQuiz
import com.syrevik.fragment.BaseFragment
import com.syrevik.fragment.QuizFragment
import com.syrevik.model.SubmitUserQuiz
import com.fortunetokenapp.R

class QuizSubmitClickListener(val quizFragment: QuizFragment):View.OnClickListener {
    override fun onClick(view: View) {
        // Once finished, further taps do nothing.
        if(!quizFragment.isFinished){
            // Only the last question's choosen flag gates submission; an empty list counts as
            // unanswered and shows the snackbar.
            val lastQuestionChoosedAnswer: Boolean = if(quizFragment.questionList.isNotEmpty()){
                val question = quizFragment.questionList[quizFragment.questionList.size-1]
                question.choosen
            } else {
                false
            }
            if(lastQuestionChoosedAnswer){
                // Set before grading so a second tap cannot submit twice.
                quizFragment.isFinished = true
                var correctCounter = 0
                val max = quizFragment.questionList.size-1
                for(i in 0..max){
                    val question = quizFragment.questionList[i]
                    if(question.isChosenValue)
                        correctCounter++
                }

                // With 5 questions and 4 correct, 4 != 5 and the reset path runs.
                val allCorrect = correctCounter==quizFragment.questionList.size
                if(allCorrect){
                    val userId = quizFragment.vm.getCurrentUserId()
                    val userQuiz = quizFragment.quiz
                    // Without a user id or quiz nothing is saved, yet the quiz stays finished.
                    if(userId!=null && userQuiz!=null){
                        val myUserQuiz = UserQuiz()
                        myUserQuiz.apply {
                            createdAt = System.currentTimeMillis()
                            isCorrect = true
                            modifiedAt = System.currentTimeMillis()
                            quizId =  userQuiz.id
                            uid = userId
                        }
                        // Constructs SubmitUserQuiz and immediately invokes it.
                        SubmitUserQuiz(quizFragment.vm, "userQuizes", myUserQuiz)()
                    }
                } else {
                    // Must be set before the ad shows, because AdDismissCallback checks it when
                    // the ad is dismissed or fails to show.
                    QuizFragment.shouldReset = true
                    val activity = quizFragment.context as MainActivity
                    activity.showQuizRewardedAd()
                }

            } else {
                BaseFragment.showSnackbar(
                    view,
                    quizFragment.getString(R.string.please_select_answer), false
                )
            }
        }
    }
}
