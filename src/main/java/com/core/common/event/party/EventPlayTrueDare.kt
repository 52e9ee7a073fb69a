/*
 * Event holding the optional target member for the TrueDare play action.
 */
package com.core.common.event.party

import com.core.common.bean.member.Member
import com.core.common.event.BaseEvent

class EventPlayTrueDare(val targetMember: Member?) : BaseEvent()
