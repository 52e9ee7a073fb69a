package com.core.common.event

import com.core.common.event.BaseEvent

/** The app went to the foreground (true) or background. */
class EventAppVisible(val isAppVisible: Boolean) : BaseEvent()
