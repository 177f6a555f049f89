/*
 * Parcelable user record of power and reward totals plus identity fields; @Parcelize generates the
 * parcel writing and reading from the constructor properties.
 */
package com.syrevik.data.userPower

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPowerRewards(
    var createdAt: Long? = null,
    var id: String? = null,
    var modifiedAt: Long? = null,
    var power: Int = 0,
    var powerPlusRewards: Double = 0.0,
    var rewards: Double = 0.0,
    var uid: String? = null,
    var stage:String? = null,
    var stageName:String? = null,
    var countryCode: String? = null,
    var fullName: String?= null,
    var userName: String?= null
) : Parcelable
