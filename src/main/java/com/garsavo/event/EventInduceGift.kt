/*
 * Wraps one mutable MsgContent in a BaseEvent subtype, with no added behavior.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

class EventInduceGift(var msgContent: MsgContent) : BaseEvent()
