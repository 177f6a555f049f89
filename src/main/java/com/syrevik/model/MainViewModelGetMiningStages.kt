/*
 * Loads mining stages ordered by value, sets each stage's id from its document, and publishes the
 * list.
 */
package com.syrevik.model

import com.syrevik.data.MiningStage
import kotlinx.coroutines.tasks.await

internal suspend fun MainViewModel.getMiningStages() {
    // Stays null when the collection reference is missing, because of the early return below.
    miningStages.value = null
    val snapshot = getCollectionReference("miningStages")
        ?.orderBy("value")
        ?.get()
        ?.await() ?: return
    val list = arrayListOf<MiningStage>()
    snapshot.documentChanges.forEach { documentChange ->
        documentChange.document.toObject(MiningStage::class.java).apply {
            id = documentChange.document.id
            list.add(this)
        }
    }
    miningStages.value = list
}
