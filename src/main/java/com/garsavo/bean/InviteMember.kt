/*
 * Holds an invited member's profile fields; all are publicly writable except wealth_level and
 * video_cost.
 */
package com.garsavo.bean

import com.core.common.bean.member.LevelIntimacy

import base.BaseBean

//邀请
class InviteMember : BaseBean() {
    var zenraToVideoId: String? = null
    var member_id: String? = null
    var gender: Int? = null
    var avatar: String? = null
    var nickname: String? = null
    /**
     * Defaults to 0, not null like the other nullable fields.
     */
    var age: Int? = 0
    var id: String? = null
    var note_name: String? = null
    var nation: String? = null
    var tips: String? = null
    /**
     * The private setter means code outside this class can read but not assign it.
     */
    var wealth_level: LevelIntimacy? = null
        private set
    var video_cost: Int? = null
        private set
    var thumbsUp: Int? = null
    var mode: String? = null
    var source: String? = null
    var national_flag: String? = null
    var come_from: Int? = null
    var timestamp: Long? = null
}
