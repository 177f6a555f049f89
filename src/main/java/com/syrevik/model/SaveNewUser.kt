/*
 * Flags the view model as processing, stamps createdAt with the current epoch milliseconds, and
 * writes the user to the users document named by its id, which must be non-null; completion,
 * success or failure, reaches a UserSaveListener on the main thread.
 */
package com.syrevik.model

import android.content.Context
import app.main.listener.UserSaveListener
import com.syrevik.data.User
import com.google.android.gms.tasks.TaskExecutors

class SaveNewUser(
    private val viewModel: MainViewModel,
    private val user: User,
    private val context: Context
) {
    operator fun invoke() {
        viewModel.isProcessing.value = true
        user.createdAt = System.currentTimeMillis()
        viewModel.getDocumentReference("users", user.id!!)?.set(user)
            ?.addOnCompleteListener(
                TaskExecutors.MAIN_THREAD, UserSaveListener(
                    viewModel, user, context
                )
            )


    }
}
