/*
 * Sets isUserNameTaken to whether any user document has this userName; a null query result leaves
 * it unchanged.
 */
package com.syrevik.model

class CheckUserName(
    private val viewModel: MainViewModel,
    private val userName: String
) {
    suspend operator fun invoke() {
        viewModel.isProcessing.value = true
        viewModel.queryOneFilter("users", "userName", userName)?.let { snapshot ->
            viewModel.isUserNameTaken.value = snapshot.documentChanges.size > 0
        }
    }
}
