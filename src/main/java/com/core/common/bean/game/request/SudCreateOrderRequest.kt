/*
 * Holds the nullable string fields and a Long value, which defaults to zero, for one
 * order-creation request.
 */
package com.core.common.bean.game.request

import base.BaseBean

data class SudCreateOrderRequest(
    val cmd: String? = null,
    val fromUid: String? = null,
    val toUid: String? = null,
    val payload: String? = null,
    val value: Long = 0,
    val mg_id: String? = null,
    val live_id: String? = null,
    val room_id: String? = null,
) : BaseBean()
