package com.core.common.event.live

import com.core.common.event.BaseEvent

/** EventBus event: EventNetStatusCallBack; it carries no data. */
class EventNetStatusCallBack : BaseEvent()
