package com.live.api.data.event

import com.core.common.event.BaseEvent

/** Leave the live room. */
class EventQuitLiveRoom : BaseEvent()
