/*
 * A BaseEvent with six mutable nullable strings covering message, conversation and user fields.
 * Each defaults to null, so callers can pass any subset by name and receivers must null-check
 * every field.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent

class EventPush(
    var msgId: String? = null,
    var conversationId: String? = null,
    var content: String? = null,
    var userId: String? = null,
    var nickname: String? = null,
    var avatar_url: String? = null
) : BaseEvent()
