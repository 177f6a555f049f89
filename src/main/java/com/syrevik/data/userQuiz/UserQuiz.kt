/*
 * Holds a user's quiz answer: ids, correctness and optional timestamps.
 */
package com.syrevik.data.userQuiz

class UserQuiz {
    var quizId = ""
    var uid = ""
    @JvmField
    var isCorrect = false
    var modifiedAt: Long? = null
    var createdAt: Long? = null
}
