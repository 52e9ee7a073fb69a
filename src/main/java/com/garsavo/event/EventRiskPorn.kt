package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

/**
 * 高风险消息
 */
class EventRiskPorn(var msgContent: MsgContent) : BaseEvent()
