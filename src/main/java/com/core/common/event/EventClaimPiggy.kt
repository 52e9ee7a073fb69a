package com.core.common.event

/** EventBus event: EventClaimPiggy; it carries no data. */
class EventClaimPiggy : BaseEvent()
