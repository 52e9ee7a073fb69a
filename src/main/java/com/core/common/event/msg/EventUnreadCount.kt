package com.core.common.event.msg

import com.core.common.event.BaseEvent

/** The unread message count changed; count is the new sum when the sender knows it. */
class EventUnreadCount(unreadCount: Int? = null) : BaseEvent() {
    val count: Int? = unreadCount
}
