package com.core.common.event.home

import com.core.common.event.BaseEvent

/** EventBus event: EventClosePendingDialog; it carries no data. */
class EventClosePendingDialog : BaseEvent()
