package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

/**
 * 自定义消息送礼物
 */
class EventSendGifts(var msgContent: MsgContent) : BaseEvent()
