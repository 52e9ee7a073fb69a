/*
 * Pairs an optional RoomMessageType, null by default, with a MsgContent payload that starts null
 * and is assigned afterwards.
 */
package com.zaldanor.evbero.data.msg

import room.signal.type.RoomMessageType
import base.BaseBean

/**
 * 聊天室自定义消息
 */
class ChatRoomCustomMsg(var msgType: RoomMessageType? = null) : BaseBean() {
    var msg_content: MsgContent? = null
}
