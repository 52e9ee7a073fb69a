/*
 * Data class of five read-only nullable properties, a tips object and four flags, so callers must
 * null-check each.
 */
package com.core.common.bean.live

import base.BaseBean

data class OnlineDurationBean(
    val tips: AnchorLimitTips?,
    val zoom_to_conversion_list: Boolean?,
    val auto_start_match: Boolean?,
    val can_zoom: Boolean?,
    val hide_start_match: Boolean?
) : BaseBean()
