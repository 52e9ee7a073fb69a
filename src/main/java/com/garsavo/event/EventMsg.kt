/*
 * Wraps one read-only MsgBeanImpl in a BaseEvent subtype, with no added behavior.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgBeanImpl

class EventMsg(val msg: MsgBeanImpl) : BaseEvent()
