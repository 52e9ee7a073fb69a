/*
 * Reply to sending a small gift: combo flag, combo display details, and progress-bar state in the
 * same shape as GiftProgressBarResponse.
 */
package com.core.common.bean.member.response

import base.BaseBean

/**
 * 小礼物是否连击的返回
 */
data class GiftSendResponse(
    val is_continuous: Boolean? = null,
    val continuous_info: ContinuousInfo? = null,
    val progress_bar_info: GiftProgressBarResponse.ProgressBarInfo? = null,
) : BaseBean() {

    data class ContinuousInfo(
        val vision_level: Int? = null,
        // 手机是否震动
        val need_vibrate: Boolean? = null,
    ) : BaseBean()
}
