package com.syrevik.model

import app.main.listener.LoadingStateListener
import com.syrevik.data.userQuiz.UserQuiz
import com.google.android.gms.tasks.TaskExecutors

class SubmitQuizLambda(
    private val viewModel: MainViewModel,
    private val userId: String,
    private val quiz: UserQuiz
) {
    operator fun invoke() {
        viewModel.isProcessing.value = true
        viewModel.getCollectionReference(userId)?.document()?.set(quiz)
            ?.addOnCompleteListener(
                TaskExecutors.MAIN_THREAD,
                LoadingStateListener(
                    viewModel
                )
            )
    }
}
