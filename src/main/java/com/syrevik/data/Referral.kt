package com.syrevik.data

import c.g.d.t.l_2

/**
 * approved defaults to false; referralTime stays null until set.
 */
class Referral {

    var uid: String? = null
    @l_2
    @get:l_2
    var userDetail: User? = null
    var referralTime: Long? = null
    var approved: Boolean = false
}
