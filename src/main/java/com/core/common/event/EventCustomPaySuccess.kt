package com.core.common.event

/** EventBus event: EventCustomPaySuccess; it carries no data. */
class EventCustomPaySuccess : BaseEvent()
