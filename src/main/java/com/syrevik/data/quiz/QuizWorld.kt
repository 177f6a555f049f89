/*
 * Pairs one quiz with one chapter; either reference may be null.
 */
package com.syrevik.data.quiz

class QuizWorld {

    var quizes: Quizes? = null
    var chapter: Chapters? = null
}
