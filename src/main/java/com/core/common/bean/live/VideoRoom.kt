/*
 * Mutable room-state holder with identifiers, numeric codes, timing values, member data and nested
 * beans. Every property is nullable except one switch. The class is open, so subclasses can add
 * fields.
 */
package com.core.common.bean.live

import com.core.common.bean.member.Member
import base.BaseBean

open class VideoRoom : BaseBean() {
    var error: String? = null

    /**
     * Starts as an empty string rather than null, though null can still be assigned.
     */
    var channel_id: String? = ""
    var room_id: String? = null
    var live_id: String? = null
    var video_cost: Int? = 0
    var mode: Int? = 0
    var status: Int? = 0
    var timestamp: Long? = null
    var countdown: Long? = null

    var abnormal_exit: Int? = 0

    var recommend_list: ArrayList<Member>? = null

    var invite_member_id: String? = null

    var live_members: Map<String, Member>? = null

    var member: Member? = null
    var silence_notice: Int? = null

    var download_video_duration: Int? = 0
    var join_directly: Int? = 0
    var anchor_live: Int? = 0
    var anchor_income: List<AnchorAward>? = null

    var video_guidance: VideoGuidance? = null
    var video_income: Int? = null
    var go_live_alert_sound: Int? = null

    var come_from: Int? = null
    var empty_play_info:CheckAnchorFaceBean?=null
    var original_video_cost:Int?=null
    /**
     * Non-null with default 0 and a private setter, so code outside this class can read it but
     * cannot assign it.
     */
    var forbid_anchor_hang_up_switch:Int = 0
        private set
    var turn_to_private_sec:Int?=0
}
