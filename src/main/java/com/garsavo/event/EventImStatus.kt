/*
 * Wraps one mutable MsgContent in a BaseEvent subtype; the class body is empty.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

class EventImStatus(var msgContent: MsgContent) : BaseEvent() {

}
