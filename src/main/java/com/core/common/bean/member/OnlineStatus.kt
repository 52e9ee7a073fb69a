/*
 * Stores a numeric online status and its text, and mapStatus turns the number into a fixed string
 * constant.
 */
package com.core.common.bean.member

import base.BaseBean

class OnlineStatus : BaseBean() {
    var status = 0
    var text: String? = null

    companion object {
        const val OFFLINE = "offline"
        const val ACTIVE = "active"
        const val BUSY = "busy"
        const val ONLINE = "online"
        const val UNKNOWN = ""
        /**
         * Codes 2, 3, negative numbers and any other unlisted value fall to UNKNOWN; for example,
         * 4 gives BUSY and 5 gives ACTIVE.
         */
        fun mapStatus(status: Int): String {
            return when (status) {
                0 -> OFFLINE
                1 -> ONLINE
                4 -> BUSY
                5 -> ACTIVE
                else -> UNKNOWN
            }
        }
    }

    fun getStatusValue(): String = mapStatus(status)
}
