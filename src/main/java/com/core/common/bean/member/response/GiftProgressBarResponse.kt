/*
 * Mutable, nullable progress-bar state for one gift. GiftSendResponse reuses its nested
 * ProgressBarInfo.
 */
package com.core.common.bean.member.response

import base.BaseBean

class GiftProgressBarResponse : BaseBean() {
    var gift_id: Int? = null
    var show: Boolean? = null
    var progress_bar_info: ProgressBarInfo? = null

    /**
     * send_num and target_num may both be null, so check them before comparing.
     */
    data class ProgressBarInfo(
        var record_id: Long? = null,
        var last_seconds: Long? = null,
        var target_num: Int? = null,
        var send_num: Int? = null,
        var is_new_bar: Boolean? = null,
    ) : BaseBean()
}
