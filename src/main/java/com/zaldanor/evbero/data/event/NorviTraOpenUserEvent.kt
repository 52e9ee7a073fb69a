package com.zaldanor.evbero.data.event

import com.core.common.event.BaseEvent
import com.core.common.bean.member.Member

/** Open the card of member in the party room. */
class NorviTraOpenUserEvent(val member: Member?) : BaseEvent()
