package com.core.common.event.game

import com.core.common.event.BaseEvent

/** EventBus event: EventGameConfig; it carries no data. */
class EventGameConfig : BaseEvent()
