package com.core.common.event.home

import com.core.common.event.BaseEvent

/** EventBus event: EventClosePayDialog; it carries no data. */
class EventClosePayDialog : BaseEvent()
