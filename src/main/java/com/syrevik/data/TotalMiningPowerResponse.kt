/*
 * A single mutable long total power that starts at zero.
 */
package com.syrevik.data

class TotalMiningPowerResponse {
    var totalPower: Long = 0
}
