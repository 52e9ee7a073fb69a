/*
 * Holds a custom instant message as mutable properties: text, nested message content, a video
 * room, an invited member, popup notice text, call end details and trace data.
 */
package com.garsavo.bean

import com.core.common.bean.live.VideoRoom
import com.garsavo.database.bean.MsgBean
import com.garsavo.msg.bean.MsgContent

import message.MsgType

import base.BaseBean

class IMCustomMsg @JvmOverloads constructor(msgType: MsgType? = null) : BaseBean() {
    var title: String = ""
    var body: String = ""
    var sub_body: String = ""
    var msg_content: MsgContent? = null
    var love_room: VideoRoom? = null
    var love_invite_member: InviteMember? = null
    var matchSwitch = 0
    /**
     * Starts as an empty string rather than null, so checking only for null will not detect an
     * unset value.
     */
    var hang_up_live_id: String? = ""
    var content_tips: String? = null
    var live_id: String? = null
    var come_from: Int? = null
    var video_cost: Int? = null
    var asset_count: Int = 0
    var text_color: String? = null
    var lang: String? = null // 消息语言

    //弹窗样式消息
    var button_content: String = ""
    var notice_title: String = ""
    var notice_description: String = ""
    var notice_btn: String = ""

    //通话中对端离开/挂断时的信息
    var end_reason: String = ""

    var assert_picture: String? = null

    var match_type: Int? = null
    var member_gender: Int? = null
    var count_down: Int? = null

    var msgType: MsgType? = null

    var push_msg: MsgBean? = null
    var message: String? = null
    var target_message: String? = null
    var timestamp: Long? = null // 时间
    var trace_id: String? = null
    init {
        this.msgType = msgType
    }
}
