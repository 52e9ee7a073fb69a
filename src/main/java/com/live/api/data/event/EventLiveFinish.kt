/*
 * Event posted when a live session ends, optionally carrying a reason string.
 */
package com.live.api.data.event

import androidx.annotation.Keep
import com.core.common.event.BaseEvent

@Keep
class EventLiveFinish(val endReason: String? = null): BaseEvent()
