package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

/**
 * 申请组队
 */
class EventCoupleApplyReply(
    var msgContent: MsgContent,
) : BaseEvent()
