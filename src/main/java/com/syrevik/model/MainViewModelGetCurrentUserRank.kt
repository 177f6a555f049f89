/*
 * Requests the current user's rank for the given type and stores any non-null response in
 * rankResponse.
 */
package com.syrevik.model

import app.network.auth.NetworkManager

internal suspend fun MainViewModel.getCurrentUserRank(type: String?) {
    val response = NetworkManager.getInstance(userToken.get()).apiService.getCurrentUserRank(
        user.value?.id, type
    )
    response?.let {
        if (it !== rankResponse.get()) {
            rankResponse.set(it)
        }
    }
}
