/*
 * Holds one video list entry, with member profile, nation, status and pricing values; every field
 * has a default, so any subset can be passed.
 */
package com.quararo.iwee.live.data

import com.core.common.bean.member.LevelIntimacy
import base.BaseBean

/**
 * Only status, price, free and ticket_price are var, so they can change after construction; age
 * defaults to 0 and every other field to null.
 */
data class VideoListItem(
    val avatar: String? = null,
    val nickname: String? = null,
    val member_id: String? = null,
    val member_uid: String? = null,
    val nation_name: String? = null,
    val nation_flag: String? = null,
    val nation: String? = null,
    var status: Int? = null,
    var price: Int? = null,
    val tag_type: String? = null,
    val age: Int? = 0,
    val wealth_level: LevelIntimacy? = null,
    var free: Int? = null,
    val system_language: String? = null,
    var ticket_price: Int? = null,
    val video_type: String? = null,
    val target_distance_str: String? = null,
) : BaseBean()
