/*
 * Response model that Gson maps by its @SerializedName keys. It carries the server's current time
 * as strings and milliseconds, the day's start and end in milliseconds, and the user's
 * participation and boost state. Only boostTaken can change after parsing.
 */
package com.syrevik.data.api.response

import com.google.gson.annotations.SerializedName

data class TimeParticipation(
    @SerializedName("currentTime")
    val currentTime: String,
    @SerializedName("currentTimeUtc")
    val currentTimeUtc: String,
    @SerializedName("currentTimeMillis")
    val currentTimeMillis: Long,
    @SerializedName("startOfTheDayMillis")
    val startOfTheDayMillis: Long,
    @SerializedName("endOfTheDayMillis")
    val endOfTheDayMillis: Long,
    @SerializedName("userParticipated")
    val userParticipated: Boolean,
    @SerializedName("participationDateTime")
    val participationDateTime: Long,
    @SerializedName("boostTaken")
    var boostTaken: Boolean,
    @SerializedName("userParticipationTimeMillis")
    val userParticipationTimeMillis: Long
)
