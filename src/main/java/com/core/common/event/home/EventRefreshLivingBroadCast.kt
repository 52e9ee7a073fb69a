package com.core.common.event.home

import com.core.common.event.BaseEvent

/**
 * A room broadcast (JSON) to hand on to the open H5 pages.
 */
class EventRefreshLivingBroadCast(val json: String?) : BaseEvent()
