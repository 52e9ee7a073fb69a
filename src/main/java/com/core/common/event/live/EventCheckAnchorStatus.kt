package com.core.common.event.live

import com.core.common.event.BaseEvent

/** Check the anchor's status again. */
class EventCheckAnchorStatus : BaseEvent()
