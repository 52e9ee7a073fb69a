/*
 * A BaseEvent holding a nullable MsgContent and an isOpen flag that defaults to true.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

class EventEnterRoomMsg(
    var msgContent: MsgContent?,
    val isOpen: Boolean = true,
) : BaseEvent()
