/*
 * Wraps one nullable NorviTraRoomInfoBean in live_room, which defaults to null.
 */
package com.zaldanor.evbero.data.bean

import base.BaseBean

data class NorviTraRoomBean(
    var live_room: NorviTraRoomInfoBean? = null
) : BaseBean()
