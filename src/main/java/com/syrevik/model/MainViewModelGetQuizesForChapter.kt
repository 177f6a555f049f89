/*
 * Queries the undeleted quizzes of chapter[position] ordered by sortOrder, and QuizesLoadListener
 * receives the results on the main thread.
 */
package com.syrevik.model

import app.main.listener.QuizesLoadListener
import com.syrevik.data.quiz.Chapters
import com.syrevik.data.quiz.Quizes
import com.google.android.gms.tasks.TaskExecutors

internal suspend fun MainViewModel.getQuizesForChapter(
    chapter: ArrayList<Chapters>, position: Int, quizes: ArrayList<Quizes>
) {
    // Returns before the query completes, and only success reaches the listener; a bad position
    // throws here.
    getCollectionReference("quizes")?.whereEqualTo(
        "chapterId", (chapter[position].id)
    )?.whereEqualTo("isDeleted", false)?.orderBy("sortOrder")?.get()
        ?.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD, QuizesLoadListener(quizes, chapter, position, this)
        )
}
