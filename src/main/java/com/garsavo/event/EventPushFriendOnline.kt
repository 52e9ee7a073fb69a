package com.garsavo.event

import com.core.common.event.BaseEvent

/** A friend came online: the message shown in the top float view. */
class EventPushFriendOnline(
    val msgId: String?,
    val conversationId: String?,
    val title: String?,
    val content: String?,
    val avatarUrl: String?
) : BaseEvent()
