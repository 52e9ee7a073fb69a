package com.core.common.event

import com.core.common.event.BaseEvent

/** The number of match cards changed. */
class EventMatchCardChanged : BaseEvent()
