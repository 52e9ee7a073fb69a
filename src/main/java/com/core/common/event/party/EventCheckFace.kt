package com.core.common.event.party

import com.core.common.event.BaseEvent

/** EventBus event: EventCheckFace; it carries no data. */
class EventCheckFace : BaseEvent()
