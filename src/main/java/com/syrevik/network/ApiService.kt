/*
 * Declares the backend calls as Retrofit methods: the four GET endpoints are suspend functions
 * with nullable results, while the boost and startTimer POSTs send a BaseModel as the body and
 * return a Call that the caller must enqueue or execute.
 */
package com.syrevik.network

import com.syrevik.data.RankResponse
import com.syrevik.data.TotalMiningPowerResponse
import com.syrevik.data.api.request.BaseModel
import com.syrevik.data.api.response.BaseResponseModel
import com.syrevik.data.api.response.TimeParticipation
import com.syrevik.data.userPower.UserPowerRewards
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The REST API of the mining backend, relative to NetworkManager's base URL. A null type means
 * global; otherwise it is a country code.
 */
interface ApiService {

    /**
     * The uid goes into the path, e.g. uid abc requests timeAndParticipation/abc.
     */
    @GET("timeAndParticipation/{uid}")
    suspend fun fetchTimeAndParticipation(@Path("uid") uid: String): TimeParticipation?

    @GET("totalMiningPower")
    suspend fun getTotalMiningPower(): TotalMiningPowerResponse?

    @GET("currentUserRank")
    suspend fun getCurrentUserRank(@Query("uid") uid: String?, @Query("type") type: String?): RankResponse?

    @GET("leaders")
    suspend fun getLeaders(@Query("type") type: String?): List<UserPowerRewards>?

    @POST("boost")
    fun boost(@Body body: BaseModel): Call<BaseResponseModel>

    @POST("startTimer")
    fun startTimer(@Body body: BaseModel): Call<BaseResponseModel>
}
