/*
 * Starts an asynchronous query for chapters not marked deleted, ordered by sortOrder, and returns
 * at once; ChaptersLoadListener fills chapterList on the main thread when it completes.
 */
package com.syrevik.model

import com.syrevik.data.quiz.Chapters
import com.google.android.gms.tasks.TaskExecutors
import app.main.listener.ChaptersLoadListener

fun MainViewModel.getChapters(chapterList: ArrayList<Chapters>) {
    isProcessing.value = true
    val query = getCollectionReference("chapters")
        ?.whereEqualTo("isDeleted", false)
        ?.orderBy("sortOrder")
    query?.get()?.addOnCompleteListener(TaskExecutors.MAIN_THREAD, ChaptersLoadListener(this, chapterList))
        ?.addOnFailureListener(TaskExecutors.MAIN_THREAD, { it.printStackTrace() })
}
