/*
 * Carries a required video cost plus an optional level and can_set flag.
 */
package com.core.common.bean.member

import base.BaseBean

data class VideoCost(var video_cost: Int,
                     val level: String? = null,
                     var can_set: Boolean? = null,
) :
    BaseBean()
