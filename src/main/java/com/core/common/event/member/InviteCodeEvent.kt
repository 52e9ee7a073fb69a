package com.core.common.event.member

import com.core.common.event.BaseEvent

/** An anchor invite code to upload (posted sticky). */
class InviteCodeEvent(val code: String?) : BaseEvent()
