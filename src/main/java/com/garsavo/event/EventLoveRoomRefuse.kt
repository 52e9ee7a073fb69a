package com.garsavo.event

import com.core.common.event.BaseEvent

/** The invited member (id) refused the love-room call liveId; content is the toast. */
class EventLoveRoomRefuse(val content: String?, val id: String?, val liveId: String?) : BaseEvent()
