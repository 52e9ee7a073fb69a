/*
 * Bean whose fields are all nullable and default to null, so any of them may be left out at
 * construction. Only ticket_price can be reassigned after creation.
 */
package com.core.common.bean.live

import base.BaseBean

data class LiveAnchorStatus(
    val member_id: String? = null,
    val member_uid: String? = null,
    val price: Int? = null,
    val online_status: Int? = null,
    val free: Int? = null,
    var ticket_price: Int? = null,
    val video_type: String? = null,
    val original_video_cost: Int? = null,
) : BaseBean()
