package com.garsavo.event

import com.core.common.event.BaseEvent

/** The matched call became a paid private call. */
class RoomMatchChargeEvent : BaseEvent()
