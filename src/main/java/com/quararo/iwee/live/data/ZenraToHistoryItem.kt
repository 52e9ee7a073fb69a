package com.quararo.iwee.live.data

import com.core.common.bean.member.LevelIntimacy
import base.BaseBean

/**
 * One heart-match record; live_cam_time is in seconds, relation is the like state shown on the
 * like button.
 */
data class ZenraToHistoryItem(
    val record_id: String? = null,
    val female_member_id: String? = null,
    val female_member_uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val nation_name: String? = null,
    val nation_flag: String? = null,
    val status: Int? = null,
    val wealth_level: LevelIntimacy? = null,
    val live_cam_time: String? = null,
    var relation: Int? = null,
) : BaseBean()
