package com.core.common.event.home

import com.core.common.event.BaseEvent

/** status 0: start the unfinished-purchase retry timer, 1: stop it. */
class EventPayRetryTimer(val status: Int) : BaseEvent()
