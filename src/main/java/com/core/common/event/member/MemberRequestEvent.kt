package com.core.common.event.member

import com.core.common.event.BaseEvent

/** The current member was fetched and stored. */
class MemberRequestEvent : BaseEvent()
