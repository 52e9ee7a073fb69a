package com.core.common.event

/** EventBus event: EventCustomPay; it carries no data. */
class EventCustomPay : BaseEvent()
