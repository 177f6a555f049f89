/*
 * Sets isReferralCodeValid to whether any referral document has this code. isProcessing is set
 * true but not cleared here.
 */
package com.syrevik.model

class CheckReferralCode(
    private val viewModel: MainViewModel,
    private val referralCode: String
) {
    suspend operator fun invoke() {
        viewModel.isProcessing.value = true
        viewModel.queryOneFilter("referrals", "referralCode", referralCode)
            ?.let { snapshot ->
                viewModel.isReferralCodeValid.value = snapshot.documentChanges.size > 0
            }
    }
}
