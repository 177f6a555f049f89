/*
 * Referral record whose userDetail is marked so that Firestore's object mapping skips it.
 */
package com.syrevik.data

import com.google.firebase.firestore.Exclude

class Referral {

    var uid: String? = null
    @Exclude
    @get:Exclude
    var userDetail: User? = null
    var referralTime: Long? = null
    var approved: Boolean = false
}
