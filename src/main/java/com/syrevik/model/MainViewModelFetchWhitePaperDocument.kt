/*
 * Looks up documents of type whitepaper and publishes each url through whitePaperUrl, so the last
 * one read wins.
 */
package com.syrevik.model

import android.util.Log
import com.syrevik.data.AppDocument

suspend fun MainViewModel.fetchWhitePaperDocument() {
    isProcessing.value = true
    queryOneFilter("documents", "type", "whitepaper")?.let {
        // An empty result still counts as a completed query; only a null result reaches the run
        // branch below.
        if (it.documentChanges.size == 0) {
            Log.e("WhitePaper", "No Whitepaper PDF Url found")
        }
        for (doc in it.documentChanges) {
            val document = doc.document.toObject(AppDocument::class.java)
            Log.e("WhitePaper", "Whitepaper PDF Url found")
            whitePaperUrl.value = document.url
        }
    } ?: run {
        Log.e("WhitePaper", "Error in fetching Whitepaper PDF Url")
    }
}
