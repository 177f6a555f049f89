/*
 * Looks up users matching both phone and phoneCode. No match sets isUserFound false; otherwise
 * each match is posted to userFoundByPhone.
 */
package com.syrevik.model

import com.syrevik.data.User

class FindUserByPhone(
    private val viewModel: MainViewModel,
    private val phone: String,
    private val phoneCode: String
) {
    suspend operator fun invoke() {
        viewModel.isProcessing.value = true
        viewModel.queryTwoFilters("users", "phone", phone, "phoneCode",
            phoneCode
        )?.let { snapshot ->
            if (snapshot.documentChanges.size == 0) {
                viewModel.isUserFound.value = false
            } else {
                // With several matches the value ends as the last one; isUserFound is never set
                // true here.
                snapshot.documentChanges.forEach {
                    viewModel.userFoundByPhone.value = it.document.toObject(User::class.java)

                }

            }
        }
    }
}
