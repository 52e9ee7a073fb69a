package com.quararo.iwee.live.data

import base.BaseBean

/**
 * The anchor a heart match (live_cam) found: target_id is the member id, target_uid the uid.
 * video_file is the local copy of video_url once it is downloaded; the video plays from start
 * (seconds). role 1 is an anchor; cost_mode 1 means the next match costs coins, as rule_title and
 * rule_desc tell.
 */
data class ZenraToMember(
    val target_id: String? = null,
    val target_uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val age: Int? = null,
    val nation_name: String? = null,
    val nation_flag: String? = null,
    val video_id: String? = null,
    val video_url: String? = null,
    var video_file: String? = null,
    val trace_id: String? = null,
    val role: Int? = null,
    val start: Int? = null,
    val cost_mode: Int? = null,
    val rule_title: String? = null,
    val rule_desc: String? = null,
) : BaseBean()
