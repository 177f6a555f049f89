/*
 * Loads the current user's userParticipations documents, newest participationDateTime first, and
 * replaces the contents of the shared userParticipations list with them.
 */
package com.syrevik.model

import com.syrevik.data.UserParticipation
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await

suspend fun MainViewModel.fetchMiningHistory() {
    // The forced non-null id makes this throw when no user is signed in.
    val uid = getCurrentUserId()!!
    val query = getCollectionReference("userParticipations")
        ?.whereEqualTo("uid", uid)
        ?.orderBy(FieldPath.of("participationDateTime"), Query.Direction.DESCENDING)

    // If no collection reference is returned, the existing list is left untouched.
    query?.get()?.await()?.let { snapshot ->
        userParticipations.clear()
        val list = ArrayList<UserParticipation>()
        for (doc in snapshot.documentChanges) {
            val up = doc.document.toObject(UserParticipation::class.java)
            list.add(up)
        }
        userParticipations.addAll(list)
    }
}
