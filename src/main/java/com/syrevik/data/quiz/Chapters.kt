/*
 * Chapter model holding its quizzes, plus helpers that wrap a quiz list in a RecyclerBindingList
 * and signal the change, using an empty list when none is given.
 */
package com.syrevik.data.quiz

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList

class Chapters {

    val id: String = ""
    var chapterName: String? = null
    val chapterDescription: String = ""
    var quizList: ArrayList<Quizes>? = null
    var isDeleted = false
        private set
    var createdAt: Long? = null
        private set
    var modifiedAt: Long? = null
        private set
    var sortOrder: Int? = null
        private set

    /**
     * Both branches make the same notifyPropertyChanged(18) call and differ only in the data
     * assigned, so a null argument becomes a new empty ArrayList.
     */
    fun getBindQuizList(quizList: ArrayList<Quizes>?): RecyclerBindingList<Quizes> {
        val list = RecyclerBindingList<Quizes>()
        if (quizList != null) {
            list.data = quizList
            // notify bindings that the list data changed
            list.notifyPropertyChanged(18)
        } else {
            list.data = ArrayList<Quizes>()
            list.notifyPropertyChanged(18)
        }
        return list
    }

    /**
     * Being a custom getter, each read builds a new empty wrapper instead of returning a shared
     * instance.
     */
    val emptyQuizList: RecyclerBindingList<Quizes>
        get() {
            val list = RecyclerBindingList<Quizes>()
            list.data = ArrayList<Quizes>()
            list.notifyPropertyChanged(18)
            return list
        }
}
