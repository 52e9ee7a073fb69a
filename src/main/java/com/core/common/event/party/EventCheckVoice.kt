package com.core.common.event.party

import com.core.common.event.BaseEvent

/** EventBus event: EventCheckVoice; it carries no data. */
class EventCheckVoice : BaseEvent()
