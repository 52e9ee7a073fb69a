package com.core.common.event.home

import com.core.common.event.BaseEvent

/**
 * The coin balance changed; screens showing it reload it.
 */
class EventRefreshCoin : BaseEvent()
