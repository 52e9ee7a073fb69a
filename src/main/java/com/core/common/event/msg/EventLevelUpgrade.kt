package com.core.common.event.msg

import com.core.common.event.BaseEvent

/** The intimacy between member_ids changed. */
class EventLevelUpgrade(
    val new_level: String?,
    val old_level: String?,
    val new_intimacy: Long?,
    val old_intimacy: Long?,
    val member_ids: List<String>?
) : BaseEvent()
