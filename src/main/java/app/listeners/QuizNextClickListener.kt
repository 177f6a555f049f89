package app.listeners

import android.view.View
import app.ui.dialog.getIntPref
import app.ui.dialog.putIntPref
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.QuizFragment
import com.fortunetokenapp.R

class QuizNextClickListener(private val fragment: QuizFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Advances only when the index is in range and the current question has an answer.
        // Otherwise only the prompt message is shown.
        if (fragment.currentIndex < fragment.questionList.size && fragment.questionList[fragment.currentIndex].choosen) {
            // On the last question the index stays put, so only the enabled state and the counter
            // change.
            if (fragment.currentIndex < fragment.questionList.size - 1) {
                fragment.currentIndex += 1
                fragment.binding.setSubtitle(fragment.questionList[fragment.currentIndex].questionTitle)
                fragment.answerList.data = fragment.questionList[fragment.currentIndex].answers!!
                fragment.answerList.notifyChange()
            }
            // The button is enabled only on the last question. For example, with 5 questions this
            // happens once the index reaches 4.
            fragment.binding.setEnabled(fragment.currentIndex == fragment.questionList.size - 1)

            // count question clicks; once the configured count is reached the counter resets
            var clicks = getIntPref("questionClick")
            clicks += 1
            // The counter is stored only when this config exists. A value of 0 resets it on every
            // click. Reaching the configured count resets it, calls showQuizRewardedAd and returns
            // early.
            val appConfig = fragment.vm.findAppConfigByType("advtOnQuestionsCount")
            if (appConfig != null) {
                if (appConfig.value != 0) {
                    if (appConfig.value == clicks) {
                        putIntPref("questionClick", 0)
                        QuizFragment.shouldReset = false
                        (fragment.context as MainActivity).showQuizRewardedAd()
                        return
                    }
                    putIntPref("questionClick", clicks)
                } else {
                    putIntPref("questionClick", 0)
                }
            }

        } else {
            fragment.showToast(fragment.getString(R.string.please_select_answer))
        }

    }
}
