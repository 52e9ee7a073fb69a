package com.zaldanor.evbero.data.bean

import com.core.common.bean.gift.Gift
import base.BaseBean

/**
 * <pre>
 *     desc   : 任务奖励，送礼物相关
 *
 * </pre>
 */
data class NorviTraAwardGift(
    var award_id: String? = null,
    var award_type: String? = null,
    var task_id: Int? = null,
    var task_name: String? = null,
    var type: Int? = null,
    var gift: Gift? = null
): BaseBean()
