package com.core.common.event

/** EventBus event: EventStartGooglePay; it carries no data. */
class EventStartGooglePay : BaseEvent()
