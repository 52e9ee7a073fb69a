/*
 * Carries a pushed video notice with member info, a timestamp, routing targets and room
 * identifiers. Only the notice title and description are non-null, defaulting to empty strings,
 * and the var fields can be reassigned after construction.
 */
package com.zaldanor.bean

import base.BaseBean
import com.garsavo.bean.InviteMember

data class VideoPushBean(
        val status: Int? = null,
        val member_info: InviteMember? = null,
        val timestamp: Long? = null,
        val come_from: Int? = null,
        val live_id: String? = null,
        var notice_title: String = "",
        var notice_description: String = "",
        var conversation_id: String? = null,
        var video_cost: Int? = null,
        var web_url: String? = null,
        var android_router: String? = null,
        var room_id: String? = null,
        var mode: String? = null,
        var member_uid: String? = null,

) : BaseBean()
