/*
 * Counts of diamonds and cards for a new user; each stays null until set.
 */
package com.core.common.bean.member

import base.BaseBean

data class NewUserExposure(
    var diamond_count: Int? = null,
    var card_count: Int?  = null,
    var match_card_count: Int?  = null,
    var virtual_video_card: Int?  = null
) : BaseBean()
