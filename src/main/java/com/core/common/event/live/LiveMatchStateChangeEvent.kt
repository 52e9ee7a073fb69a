package com.core.common.event.live

import com.core.common.event.BaseEvent

/** The server switched matching on or off. */
class LiveMatchStateChangeEvent(val matchSwitch: Int) : BaseEvent()
