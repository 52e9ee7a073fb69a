package com.garsavo.event

import com.core.common.event.BaseEvent

/** type 1: reload the anchors' living count, 2: hide it. */
class EventRefreshAnchorLivingCount(val type: Int) : BaseEvent()
