/*
 * Holds a referral record whose referrals list starts empty and cannot be replaced.
 */
package com.syrevik.data

import java.util.ArrayList

class UserReferral {
    var id: String? = null
    var referralCode: String? = null
    var uid: String? = null
    var createdAt: Long? = null
    val referrals = ArrayList<Referral>()

}
