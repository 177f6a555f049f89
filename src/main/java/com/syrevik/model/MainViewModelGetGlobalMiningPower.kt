/*
 * Fetches total mining power and stores it as text in powerBalance, doing nothing when there is no
 * token.
 */
package com.syrevik.model

import app.network.auth.NetworkManager

internal suspend fun MainViewModel.getGlobalMiningPower(){
    userToken.get()?.let { token ->
        val response = NetworkManager.getInstance(token).apiService.getTotalMiningPower()
        response?.let {
            powerBalance.set(it.totalPower.toString())
        }
    }
}
