package com.core.common.event

import com.core.common.event.BaseEvent

/** The VIP gift of count coins arrived. */
class EventBecomeVip(val count: Int) : BaseEvent()
