package com.core.common.event.home

import com.core.common.event.BaseEvent

/** EventBus event: EventRefreshPartyList; it carries no data. */
class EventRefreshPartyList : BaseEvent()
