package com.core.common.event

import com.core.common.event.BaseEvent

/** A purchase started. */
class EventStartBilling : BaseEvent()
