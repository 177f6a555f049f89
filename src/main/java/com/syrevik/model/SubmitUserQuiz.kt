/*
 * Flags the view model as processing and stores the quiz as a new document with a generated id in
 * the named collection; completion reaches a QuizSubmitListener on the main thread.
 */
package com.syrevik.model

import app.main.listener.QuizSubmitListener
import com.syrevik.data.userQuiz.UserQuiz
import com.google.android.gms.tasks.TaskExecutors

class SubmitUserQuiz(
    private val viewModel: MainViewModel,
    private val collectionName: String,
    private val quiz: UserQuiz
) {
    operator fun invoke() {
        viewModel.isProcessing.value = true
        viewModel.getCollectionReference(collectionName)?.document()?.set(quiz)
            ?.addOnCompleteListener(
                TaskExecutors.MAIN_THREAD,
                QuizSubmitListener(
                    viewModel
                )
            )
    }
}
