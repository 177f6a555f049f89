/*
 * Response model whose message and status are both declared non-null strings.
 */
package com.syrevik.data.api.response

data class BaseResponseModel(
    val message: String,
    val status: String,
)
