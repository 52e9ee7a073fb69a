package com.live.api.data.event

import com.core.common.event.BaseEvent

/** A system event for the live tab's camera preview. */
class EvenSystemEvent : BaseEvent()
