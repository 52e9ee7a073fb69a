package com.zaldanor.evbero.data.bean

import base.BaseBean

/**
 * <pre>
 *     desc   : 房间信息
 *
 * </pre>
 */
data class PartyListBean(
    var room_list: List<NorviTraRoomInfoBean>? = null,
    var is_over: Boolean? = null
): BaseBean()
