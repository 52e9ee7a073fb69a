package com.core.common.event

/** EventBus event: EventStartCustomPay; it carries no data. */
class EventStartCustomPay : BaseEvent()
