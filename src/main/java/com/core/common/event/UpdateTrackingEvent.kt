package com.core.common.event

/** EventBus event: UpdateTrackingEvent; it carries no data. */
class UpdateTrackingEvent : BaseEvent()
