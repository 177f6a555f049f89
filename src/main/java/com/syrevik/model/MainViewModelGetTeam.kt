package com.syrevik.model

import com.syrevik.data.Team
import kotlinx.coroutines.tasks.await

internal suspend fun MainViewModel.getTeam() {
    isLoading.value = true
    // Cleared before the query, so if no snapshot arrives teams stays empty.
    teams.clear()
    val snapshot =
        getCollectionReference("team")?.orderBy("index")?.get()
            ?.await()
    snapshot?.documentChanges?.forEach { documentChange ->
        val team = documentChange.document.toObject(Team::class.java)
        teams.add(team)
    }
    isLoading.value = false
}
