/*
 * A BaseEvent holding a nullable conversationId and an id that defaults to null; @Keep preserves
 * it through code shrinking.
 */
package com.garsavo.event

import androidx.annotation.Keep
import com.core.common.event.BaseEvent

@Keep
class EventMsgItemClick(
    val conversationId: String?, val id: String? = null
) : BaseEvent()
