/*
 * A BaseBean holding a nullable comeFrom code, a liveId string and a Member, all mutable.
 */
package com.garsavo.event

import base.BaseBean
import com.core.common.bean.member.Member

class EventEvaluation(
    var comeFrom: Int?,
    var liveId: String,
    var member: Member,
) : BaseBean()
