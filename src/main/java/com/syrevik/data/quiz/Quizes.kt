/*
 * Serializable quiz record whose constructor parameters all have defaults, so it can be built with
 * no arguments, and which compares by value as a data class.
 */
package com.syrevik.data.quiz

import java.io.Serializable

data class Quizes(
        val chapterId: String = "",
        val createdAt: Long? = null,
        @JvmField val isDeleted: Boolean = false,
        val modifiedAt: Long? = null,
        val quizDescription:String? = null  ,
        val quizTitle: String= "",
        val sortOrder: Int? = null,
        val videoUrl:String? = null,
        var id: String= "",
        @JvmField var isCorrect: Boolean = false


) :Serializable
