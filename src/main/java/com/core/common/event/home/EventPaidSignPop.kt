package com.core.common.event.home

import com.core.common.event.BaseEvent

/** Show the paid daily-sign dialog. */
class EventPaidSignPop : BaseEvent()
