package com.quararo.common.data.event

import com.core.common.event.BaseEvent

/** Stop the match service (posted sticky). */
class MatchServiceStopEvent : BaseEvent()
