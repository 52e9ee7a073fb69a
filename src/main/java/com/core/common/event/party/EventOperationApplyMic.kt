/*
 * Event holding the optional member an apply-mic operation acts on.
 */
package com.core.common.event.party

import com.core.common.bean.member.Member
import com.core.common.event.BaseEvent

class EventOperationApplyMic(
    val member: Member? = null //操作的需要的人
) : BaseEvent()
