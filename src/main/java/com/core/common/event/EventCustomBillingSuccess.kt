package com.core.common.event

import com.core.common.event.BaseEvent

/** A custom (non-Google) purchase succeeded. */
class EventCustomBillingSuccess : BaseEvent()
