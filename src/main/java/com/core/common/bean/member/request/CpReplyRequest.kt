/*
 * Request pairing apply_id with mode; both stay null when left out at construction.
 */
package com.core.common.bean.member.request

import base.BaseBean

data class CpReplyRequest(
    val apply_id : Int? = null,
    val mode  : Int? = null
): BaseBean()
