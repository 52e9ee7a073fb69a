/*
 * Request of target_uid, couple_id and scene fields, each nullable and null unless given.
 */
package com.core.common.bean.member.request

import base.BaseBean

data class CpApplyRequest(
    val target_uid  : String? = null,
    val couple_id: Int?=null,
    val scene_type  :String? = null,
    val scene_id  :String? = null
): BaseBean()
