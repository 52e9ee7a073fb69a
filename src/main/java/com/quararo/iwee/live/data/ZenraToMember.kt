package com.quararo.iwee.live.data

import base.BaseBean

/**
 * The anchor a heart match (live_cam) found: target_id is the member id, target_uid the uid.
 * video_file is the local copy of video_url once it is downloaded.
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
) : BaseBean()
