package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

/**
 * vip体验时长
 */
class EventVipExperience(var msgContent: MsgContent) : BaseEvent()
