package com.core.common.event.live

import com.core.common.event.BaseEvent

/**
 * An H5 page asks the room to open a member's card.
 */
class EventOpenUserInfo(val memberId: String?) : BaseEvent()
