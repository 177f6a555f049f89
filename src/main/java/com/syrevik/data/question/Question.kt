/*
 * Serializable model of one question tied to a chapter and quiz by id strings, carrying a nested
 * answer list with correctness and selection flags.
 */
package com.syrevik.data.question

import java.io.Serializable

class Question : Serializable {

    val id: String = ""
    val questionTitle: String = ""
    val chapterId: String = ""
    val quizId: String = ""
    var answers: ArrayList<Answer>? = null
        private set
    var isChosenValue = false
    var choosen = false
    var isDeleted = false
        private set
    var createdAt: Long? = null
        private set
    var modifiedAt: Long? = null
        private set
    var sortOrder: Int? = null
        private set

    class Answer {

        val answerTitle: String = ""
        @JvmField
        var isCorrect: Boolean? = null
        var isSelected = false
        var choosenAnswer = false
    }
}
