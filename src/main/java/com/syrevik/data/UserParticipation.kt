/*
 * Holds one participation record, with times and rewards starting at zero.
 */
package com.syrevik.data

class UserParticipation {
    var createdAt: Long = 0
    var participationDateTime: Long = 0
    var boostDateTime: Long = 0
    var rewards: Double = 0.0
    var uid: String? = null
}
