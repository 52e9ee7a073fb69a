package com.core.common.event.party

import com.core.common.event.BaseEvent

/** A CP relation changed: pages reload who can be added. */
class EventRefreshAddAble : BaseEvent()
