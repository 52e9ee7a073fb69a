package com.zaldanor.bean

import base.BaseBean

/**
 * Which new-anchor guides are still to be shown, one flag a home area.
 */
data class NewAnchorGuide(
    val video_match: Boolean = false,
    val mine: Boolean = false,
    val video_history: Boolean = false,
    val msg_list: Boolean = false,
    val paid_user_list: Boolean = false,
    val anchor_task: Boolean = false,
    val daily_task: Boolean = false,
) : BaseBean()
