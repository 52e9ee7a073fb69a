/*
 * Flat record combining a conversation's fields with the profile of its other member, as one
 * object. toConversationBean splits it into a new ConversationBean plus a fresh MessageMemberBean.
 * Conversation fields are copied onto the bean and profile fields onto its nested user, while
 * user_id feeds both the bean's user_id and user.id. register_at is not carried over.
 */
package com.garsavo.msg.bean

import base.BaseBean
import common.util.Algorithm as EncryptionType

class ConversationMemberBean : BaseBean() {
    /**
     * -1 until set, as with sex.
     */
    var member_id: Int = -1
    var nick_name: String? = null
    var avatar_url: String? = null
    var sex: Int = -1
    var age: Int = 0

    var id: String = "0"

    var user_id: String = ""

    var last_msg_time: String? = null

    var msg_preview: String? = null

    var unreadCount: Int = 0

    var target_read_at: String? = null
    var member_read_at: String? = null

    var chat_source: Int? = null
    var hide_flag: Boolean? = null
    var valid_rounds: Int = 0

    var rank: Int = 0
    var conversation_type: String? = null
    /**
     * Through the import alias, this default is read from common.util.Algorithm, not from the
     * EncryptionType that ConversationBean uses.
     */
    var encryption_type: String? = EncryptionType.UNKNOW.name
    var online: Int = 0
    var openTranslate: Boolean = true
    var showQuickMsg: Boolean = true
    var create_timestamp: String? = null

    var icon_status: IconStatus? = null

    var friend_ship: Int = 0

    // 备注名
    var note_name: String? = null

    var vip_expired_time: String? = null

    // 已在平台注册时间
    var register_at: String? = null

    fun toConversationBean(): ConversationBean {
        return ConversationBean().also {
            // user is assigned first so that the it.user?. writes below land on this fresh object,
            // and none of those safe calls is skipped.
            it.user = MessageMemberBean()
            it.id = id
            it.chat_source = chat_source
            it.hide_flag = hide_flag
            it.openTranslate = openTranslate
            it.showQuickMsg = showQuickMsg
            it.conversation_type = conversation_type
            it.create_timestamp = create_timestamp
            it.last_msg_time = last_msg_time
            it.member_read_at = member_read_at
            it.msg_preview = msg_preview
            it.rank = rank
            it.target_read_at = target_read_at
            it.unreadCount = unreadCount
            it.user_id = user_id
            it.valid_rounds = valid_rounds
            it.encryption_type = encryption_type
            // From here on, profile fields go to the nested user and not to the conversation bean.
            it.user?.age = age
            it.user?.avatar_url = avatar_url
            it.user?.member_id = member_id
            it.user?.nick_name = nick_name
            it.user?.note_name = note_name
            it.user?.sex = sex
            // user.id takes user_id and not id, because id is the conversation's primary key set
            // above.
            it.user?.id = user_id
            it.user?.icon_status = icon_status
            it.user?.online = online
            it.user?.friend_ship = friend_ship
            it.user?.vip_expired_time = vip_expired_time
        }
    }
}
