/*
 * Saves the referral under its id in the referrals collection, then credits power to the signed-in
 * user with the referrer amount and to the referee with the referee amount.
 */
package com.syrevik.model

import com.syrevik.data.UserReferral

class ApproveReferral(
    private val referral: UserReferral?,
    private val viewModel: MainViewModel,
    private val refereeUid: String?
) {
    operator fun invoke() {
        // A null referral or id skips the save; the save is not awaited, so the credits below run
        // whatever its outcome.
        referral?.let { userReferral ->
            userReferral.id?.let { id ->
                viewModel.getDocumentReference(
                    "referrals",
                    id
                )?.set(userReferral)
            }
        }

        // The amount passed may be null when the config value is unset.
        viewModel.getCurrentUserId()?.let {
            viewModel.incrementUserPower(
                it,
                viewModel.referrerIncrementConfig?.value,
                false
            )
        }
        refereeUid?.let {
            viewModel.incrementUserPower(
                it,
                viewModel.refereeIncrementConfig?.value,
                false
            )
        }
    }
}
