/*
 * Fetches appConfig documents whose type is one of four advertising settings and adds each to
 * appConfigs as an AppConfig.
 */
package com.syrevik.model

import com.syrevik.data.AppConfig
import kotlinx.coroutines.tasks.await

suspend fun MainViewModel.getAppConfigs() {
    val query = getCollectionReference("appConfig")
        ?.whereIn("type",
            listOf("advtOnStartPress", "advtOnBoostPress", "advtOnQuestionsCount", "advtOnIncorrectQuestions"))
    query?.get()?.await()?.let { querySnapshot ->
        querySnapshot.documentChanges?.forEach { doc ->
            val config = doc.document.toObject(AppConfig::class.java)
            // Entries are added to whatever appConfigs already holds.
            appConfigs.add(config)
        }
    }
}
