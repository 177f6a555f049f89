/*
 * Mutable pair of an integer power and a long rank, both starting at zero.
 */
package com.syrevik.data

class RankResponse {
    var power: Int = 0
    var rank: Long = 0
}
