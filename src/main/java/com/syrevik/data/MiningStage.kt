/*
 * Serializable stage record in which only id and icon can be set from outside the class.
 */
package com.syrevik.data

import java.io.Serializable

class MiningStage : Serializable {
    var id: String? = null
    var icon: Int? = null

    var name: String? = null
        private set

    var value: Int? = null
        private set

    var boost: Int? = null
        private set
}
