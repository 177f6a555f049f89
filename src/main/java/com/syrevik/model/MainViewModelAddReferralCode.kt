/*
 * Finds referrals documents whose referralCode equals the given code and appends an unapproved
 * entry for the current user to each one, then writes every updated document back.
 */
package com.syrevik.model

import com.syrevik.data.Referral
import com.syrevik.data.UserReferral

suspend fun MainViewModel.addReferralCode(referralCode: String) {
    isProcessing.value = true
    queryOneFilter("referrals", "referralCode", referralCode)?.let {
        for (doc in it.documentChanges) {
            val userReferral = doc.document.toObject(UserReferral::class.java)
            val referral = Referral().apply {
                approved = false
                uid = getCurrentUserId()
                referralTime = System.currentTimeMillis()
            }
            userReferral.referrals.add(referral)
            val id = doc.document.id
            // set replaces the stored document with the modified object, matched by its own
            // document id.
            getDocumentReference("referrals", id)?.set(userReferral)
        }
    }
}
