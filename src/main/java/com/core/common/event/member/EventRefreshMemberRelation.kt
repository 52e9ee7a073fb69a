package com.core.common.event.member

import com.core.common.event.BaseEvent

/**
 * A follow or block changed; screens showing the relation reload it.
 */
class EventRefreshMemberRelation : BaseEvent()
