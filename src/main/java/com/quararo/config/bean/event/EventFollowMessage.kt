/*
 * Event carrying a follow status, false by default, and an optional target id.
 */
package com.quararo.config.bean.event

import com.core.common.event.BaseEvent

class EventFollowMessage(val status: Boolean = false, val targetId: String?) : BaseEvent()
