package com.core.common.event

/** EventBus event: EventCloseCustomPay; it carries no data. */
class EventCloseCustomPay : BaseEvent()
