package com.core.common.event.member

import com.core.common.event.BaseEvent

/** EventBus event: MemberVideoDeleteEvent; it carries no data. */
class MemberVideoDeleteEvent : BaseEvent()
