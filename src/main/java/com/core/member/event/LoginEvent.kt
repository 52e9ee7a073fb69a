package com.core.member.event

import com.core.common.bean.member.Member
import com.core.common.event.BaseEvent

/**
 * Posted once a login or registration has stored the new session (id, token, member).
 */
class LoginEvent(val member: Member? = null) : BaseEvent()
