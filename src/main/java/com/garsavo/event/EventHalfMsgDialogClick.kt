/*
 * A BaseEvent holding an optional ConversationBean and an optional PartyInfo. Each defaults to
 * null, so either, both or neither may be set, and receivers must handle the null cases.
 */
package com.garsavo.event

import com.core.common.bean.member.PartyInfo
import com.core.common.event.BaseEvent
import com.garsavo.database.bean.ConversationBean

class EventHalfMsgDialogClick(
    val conversationBean: ConversationBean? = null,
    val partyInfo: PartyInfo? = null,
) : BaseEvent()
