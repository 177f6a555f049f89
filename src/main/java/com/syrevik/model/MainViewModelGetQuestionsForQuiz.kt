package com.syrevik.model

import app.main.listener.QuestionsLoadListener
import com.syrevik.data.question.Question
import com.google.android.gms.tasks.TaskExecutors

internal suspend fun MainViewModel.getQuestionsForQuiz(
    collectionName: String,
    quizId: String,
    questions: ArrayList<Question>
) {
    // Returns before the query completes; QuestionsLoadListener fills questions later on the main
    // thread.
    getCollectionReference(collectionName)?.whereEqualTo("quizId", quizId)?.orderBy("sortOrder")
        ?.get()?.addOnCompleteListener(
            TaskExecutors.MAIN_THREAD, QuestionsLoadListener(this, questions)
        )
}
