/*
 * Mutable menu entry: a name that is empty by default, an optional index and icon, and a footer
 * flag.
 */
package com.syrevik.data

class MenuItem {
     var name: String = ""
     var index: Int? = null
     var icon: Int? = null
     var footer: Boolean = false
}
