/*
 * Request body holding a room mode, which defaults to 0, plus an optional cover and name.
 */
package com.zaldanor.evbero.data.bean.request

import base.BaseBean

data class OpenRoomRequest(
    val mode: Int = 0,
    val room_cover: String? = null,
    val room_name: String? = null

) : BaseBean()
