package com.syrevik.data

/**
 * id and icon are publicly settable; name, value and boost only here.
 */
class MiningStage {
    var id: String? = null
    var icon: Int? = null

    var name: String? = null
        private set

    var value: Int? = null
        private set

    var boost: Int? = null
        private set
}
