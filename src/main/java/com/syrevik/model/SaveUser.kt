/*
 * Overwrites the users document named by the user's non-null id, with no completion handling.
 */
package com.syrevik.model

import com.syrevik.data.User

class SaveUser(
    private val viewModel: MainViewModel,
    private val user: User,
) {
    operator fun invoke() {
        viewModel.getDocumentReference("users", user.id!!)?.set(user)
    }
}
