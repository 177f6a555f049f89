/*
 * Nullable id, type and integer value, with setters private to the class.
 */
package com.syrevik.data

class AppConfig {
    var id: String? = null
        private set

    var type: String? = null
        private set

    var value: Int? = null
        private set
}
