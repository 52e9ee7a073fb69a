package com.core.common.event.member

import com.core.common.event.BaseEvent

/** Refresh the current member after delayTime ms. */
class MemberRefreshEvent(val delayTime: Long = 0L) : BaseEvent()
