/*
 * Immutable intro entry with optional fields and a button flag that defaults to false.
 */
package com.syrevik.data

data class AppIntro(
    val index: Int? = null,
    val title: String? = null,
    val image: Int? = null,
    val showButton: Boolean = false
)
