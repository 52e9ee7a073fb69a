package com.core.common.event

/** EventBus event: EventStartPay; it carries no data. */
class EventStartPay : BaseEvent()
