/*
 * Event object that carries one MsgContent as a mutable property.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

class EventVideoCallMsgNotice(var msgContent: MsgContent) : BaseEvent()
