/*
 * Mutable entry with an optional id and icon and a name that defaults to empty.
 */
package com.syrevik.data

class MoreItem {

    var id: Int?= null
    var icon: Int? = null
    var name: String = ""
}
