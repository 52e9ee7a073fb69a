package com.core.common.bean.msg.request

import base.BaseBean

/**
 * 礼物相关-消息 消息打赏礼物
 */
data class MsgRewardRequest(
    val con_ids: String? = null
) : BaseBean()
