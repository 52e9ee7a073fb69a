package com.core.common.event

import com.core.common.event.BaseEvent

/** Leave the party room; type is the reason the room is closed with. */
class NorviTraAcceptCloseEvent(val type: Int) : BaseEvent()
