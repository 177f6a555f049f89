/*
 * Fetches leaders for a type and appends them to userPowerList, with isProcessing set to true
 * during the call.
 */
package com.syrevik.model

import app.network.auth.NetworkManager

internal suspend fun MainViewModel.getLeaders(type: String?) {
    isProcessing.value = true
    val response = NetworkManager.getInstance(userToken.get()).apiService.getLeaders(type)
    response?.let {
        leadersLoaded.value = true
        // Appends without clearing, so entries from earlier calls stay in the list.
        userPowerList.addAll(it)
    }
    isProcessing.value = false
}
