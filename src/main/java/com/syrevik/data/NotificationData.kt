/*
 * Nullable id, title, body and page, all with setters private to the class.
 */
package com.syrevik.data

class NotificationData {

    var id: String? = null
        private set

    var title: String? = null
        private set

    var body: String? = null
        private set

    var page: String? = null
        private set
}
