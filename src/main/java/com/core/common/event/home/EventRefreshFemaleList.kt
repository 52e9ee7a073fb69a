package com.core.common.event.home

import com.core.common.event.BaseEvent

/** EventBus event: EventRefreshFemaleList; it carries no data. */
class EventRefreshFemaleList : BaseEvent()
