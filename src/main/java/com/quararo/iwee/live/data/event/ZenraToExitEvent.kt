package com.quararo.iwee.live.data.event

import com.core.common.event.BaseEvent

/** The heart-match page was left. */
class ZenraToExitEvent : BaseEvent()
