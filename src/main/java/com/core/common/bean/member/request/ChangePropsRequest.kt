/*
 * Request body of gift_type, from_id and to_id, all defaulting to zero.
 */
package com.core.common.bean.member.request

import base.BaseBean

data class ChangePropsRequest(
    val gift_type : Int = 0,
    val from_id : Int = 0,
    val to_id  : Int= 0,
): BaseBean()
