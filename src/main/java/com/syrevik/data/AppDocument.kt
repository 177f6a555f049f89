package com.syrevik.data

/**
 * A document of the documents collection; url is where its PDF is downloaded from.
 */
class AppDocument {
    var url: String? = null
}
