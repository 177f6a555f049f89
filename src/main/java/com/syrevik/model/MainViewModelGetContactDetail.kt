/*
 * Fetches the contact collection once and keeps the last document, converted to Contact, in
 * contact.
 */
package com.syrevik.model

import com.syrevik.data.Contact
import kotlinx.coroutines.tasks.await

internal suspend fun MainViewModel.getContactDetail() {
    val snapshot = getCollectionReference("contact")?.get()?.await() ?: return
    snapshot.documentChanges.forEach { documentChange ->
        val data = documentChange.document.toObject(Contact::class.java)
        // Compares references, not contents.
        if (data !== contact.get()) {
            contact.set(data)
        }
    }
}
