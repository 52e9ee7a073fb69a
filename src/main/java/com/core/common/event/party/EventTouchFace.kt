package com.core.common.event.party

import com.core.common.event.BaseEvent

/** EventBus event: EventTouchFace; it carries no data. */
class EventTouchFace : BaseEvent()
