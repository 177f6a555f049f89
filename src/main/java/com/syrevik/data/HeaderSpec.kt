/*
 * Header settings: title and menu flag, with back off and endIcon -1 by default.
 */
package com.syrevik.data

data class HeaderSpec(
        val title: String?,
        var showMenu: Boolean,
        var showBack: Boolean = false,
        var endIcon: Int = -1
)
