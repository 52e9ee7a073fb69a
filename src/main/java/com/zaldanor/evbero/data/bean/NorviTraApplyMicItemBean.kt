/*
 * Pairs a nullable Member with a request_id that must be passed explicitly.
 */
package com.zaldanor.evbero.data.bean

import com.core.common.bean.member.Member
import base.BaseBean

data class NorviTraApplyMicItemBean(
    var member: Member? = null,
    var request_id: Int?
): BaseBean()
