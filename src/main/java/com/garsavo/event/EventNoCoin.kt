/*
 * Holds one mutable IMCustomMsg in a BaseEvent subtype, with no other logic.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.bean.IMCustomMsg

class EventNoCoin(var msg: IMCustomMsg) : BaseEvent()
