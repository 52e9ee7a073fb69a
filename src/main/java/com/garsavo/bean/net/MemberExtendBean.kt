/*
 * Data beans carrying a nullable list of member status records. Each record bundles profile,
 * level, tag, media and message-preview fields, every one with a default so a record can be built
 * with no arguments. Most fields are read-only, but last_msg_at, msg_preview, free and unreadCount
 * are var and can be changed after construction.
 */
package com.garsavo.bean.net

import com.core.common.bean.member.FriendsCircle
import com.core.common.bean.member.LevelIntimacy
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyInfo
import com.core.common.bean.member.Tags
import com.core.common.bean.member.Video
import com.core.common.bean.member.response.MemberPropsBean
import base.BaseBean

/**
 * A null member_list is distinct from an empty list, so readers must handle both.
 */
data class MemberExtendBean(
    val member_list: MutableList<MemberStatusBean>? = null
) : BaseBean() {
    /**
     * Data class equality, hashCode and copy cover all constructor fields, so changing a var such
     * as unreadCount changes equality and the hash of a record already stored in a set or map.
     */
    data class MemberStatusBean(
        val id: String? = null,
        val age: Int = 0,
        val sex: Int = 0,
        val birthday: String? = null,
        val avatar: String? = null,
        val avatar_mark: String? = null,
        val nickname: String? = null,
        val national_name: String? = null,
        val national_flag: String? = null,
        val constellation: String? = null,
        val tags: ArrayList<Tags>? = null,
        val upload_video: ArrayList<Video>? = null,
        val album: FriendsCircle? = null,
        val online_status: Int? = null,
        val wealth_level: LevelIntimacy? = null,
        val member_intimacy: LevelIntimacy? = null,//亲密度等级
        val party_info: PartyInfo? = null,
        val avatar_frame: MemberPropsBean? = null,
        val incentive_star: Int? = null,
        val simulate_onlive_video: Video? = null,
        val inviter: Member? = null,
        val is_show_real_person_authentication: Boolean? = false,
        val is_show_conversation_card: Boolean? = false,
        var last_msg_at: Long = 0L,
        var msg_preview: String? = null,
        val is_online: Boolean? = false,
        var free: Int = 0,
        var unreadCount: Int = 0,
    ) : BaseBean()
}
