/*
 * Looks up documents of type tnc and writes each url into termsUrl, so the last one read wins.
 */
package com.syrevik.model

import com.syrevik.data.AppDocument

suspend fun MainViewModel.fetchTermsDocument() {
    isProcessing.value = true
    queryOneFilter("documents", "type", "tnc")?.let { querySnapshot ->
        for (doc in querySnapshot.documentChanges) {
            val document = doc.document.toObject(AppDocument::class.java)
            termsUrl.value = document.url
        }
    }
}
