package com.core.common.event.member

import com.core.common.event.BaseEvent

/** A member invite code to upload (posted sticky). */
class InviteMemberCodeEvent(val code: String?) : BaseEvent()
