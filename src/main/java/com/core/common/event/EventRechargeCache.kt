package com.core.common.event

import com.core.common.event.BaseEvent

/** Recharge from the cached purchase. */
class EventRechargeCache : BaseEvent()
