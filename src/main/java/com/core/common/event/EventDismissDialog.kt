package com.core.common.event

/** EventBus event: EventDismissDialog; it carries no data. */
class EventDismissDialog : BaseEvent()
