/*
 * Queries userQuizes for the documents whose uid field equals userId, and delivers a successful
 * result on the main thread to a QuizResultSuccessListener built with the chapters and view model.
 */
package com.syrevik.model

import app.main.listener.QuizResultSuccessListener
import com.syrevik.data.quiz.Chapters
import com.google.android.gms.tasks.TaskExecutors

class LoadUserQuizes(
    private val viewModel: MainViewModel,
    private val userId: String,
    private val chapters: ArrayList<Chapters>
) {
    operator fun invoke() {
        viewModel.getCollectionReference("userQuizes")
            ?.whereEqualTo("uid", userId)
            ?.get()?.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                QuizResultSuccessListener(chapters, viewModel)
            )
    }
}
