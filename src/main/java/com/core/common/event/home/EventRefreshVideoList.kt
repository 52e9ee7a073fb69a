package com.core.common.event.home

import com.core.common.event.BaseEvent

/** EventBus event: EventRefreshVideoList; it carries no data. */
class EventRefreshVideoList : BaseEvent()
