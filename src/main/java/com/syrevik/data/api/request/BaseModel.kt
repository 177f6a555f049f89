/*
 * Request model that carries only a uid, which has a default value.
 */
package com.syrevik.data.api.request

data class BaseModel(
    val uid: String = ""
)
