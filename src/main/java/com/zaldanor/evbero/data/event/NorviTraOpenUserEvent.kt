package com.zaldanor.evbero.data.event

import com.core.common.bean.member.Member
import com.core.common.event.BaseEvent

/** Asks the room screen to open the member's mini card. */
class NorviTraOpenUserEvent(val member: Member?) : BaseEvent()
