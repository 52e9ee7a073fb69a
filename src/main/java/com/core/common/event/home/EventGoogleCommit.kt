package com.core.common.event.home

import com.core.common.event.BaseEvent

/** Ask the member for a Play Store review. */
class EventGoogleCommit : BaseEvent()
