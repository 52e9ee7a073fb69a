/*
 * A BaseEvent holding a fileSize Int plus liveId and reason strings, all mutable and non-null.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent

class EventGetLog(var fileSize: Int, var liveId: String, var reason: String) : BaseEvent()
