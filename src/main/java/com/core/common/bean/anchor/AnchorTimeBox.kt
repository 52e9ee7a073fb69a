/*
 * Describes a timed reward, giving its durations, id, description, type and bean value.
 */
package com.core.common.bean.anchor

import base.BaseBean

data class AnchorTimeBox(
    var reward_duration: Int? = null,
    var current_duration: Int? = null,
    var reward_id: String? = null,
    var reward_desc: String? = null,
    var reward_type: Int? = null,
    var reward_bean: String? = null
) : BaseBean()
