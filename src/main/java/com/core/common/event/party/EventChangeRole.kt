package com.core.common.event.party

import com.core.common.event.BaseEvent

/** The current member's seat role changed (1 took a seat, 2 left it). */
class EventChangeRole(val role: Int) : BaseEvent()
