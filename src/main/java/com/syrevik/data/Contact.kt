/*
 * Nullable social handles, email address and email subject, each settable only inside the class.
 */
package com.syrevik.data

class Contact {
    var facebook: String? = null
        private set

    var instagram: String? = null
        private set

    var telegram: String? = null
        private set

    var email: String? = null
        private set

    var emailSubject: String? = null
        private set
}
