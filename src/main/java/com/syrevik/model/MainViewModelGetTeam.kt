/*
 * Reloads teams from the team collection ordered by index, with isProcessing set to true
 * meanwhile.
 */
package com.syrevik.model

import com.syrevik.data.Team
import kotlinx.coroutines.tasks.await

internal suspend fun MainViewModel.getTeam() {
    isProcessing.value = true
    // Cleared before fetching, so teams ends up empty if no reference or snapshot is returned.
    teams.clear()
    val snapshot =
        getCollectionReference("team")?.orderBy("index")?.get()
            ?.await()
    snapshot?.documentChanges?.forEach { documentChange ->
        val team = documentChange.document.toObject(Team::class.java)
        teams.add(team)
    }
    isProcessing.value = false
}
