/*
 * Flattened message-plus-sender record. newMsg splits it into a MsgBean with a fresh
 * MessageMemberBean, then lets MsgBean.newMsg build the MsgBeanImpl.
 */
package com.garsavo.msg.bean

import base.BaseBean

import common.util.Algorithm as EncryptionType

class MsgMemberBean : BaseBean() {
    var age: Int = 0
    var avatar_url: String? = null
    var content: String? = null
    var conversation_id: String? = null
    var created_at: String? = null
    var id = ""
    var seq_id = ""

    var member_id: String? = null

    var meta_type: String? = null

    var msg_status: MsgStatus? = null

    var encryption_type: String = EncryptionType.UNKNOW.name

    var nick_name: String? = null
    var note_name: String? = null

    var sex = -1

    var icon_status: IconStatus? = null

    fun newMsg(): MsgBeanImpl {
        val msgBean = MsgBean()
        msgBean.content = content
        msgBean.conversation_id = conversation_id
        msgBean.created_at = created_at
        msgBean.id = id
        msgBean.seq_id = seq_id
        msgBean.member_id = member_id
        msgBean.meta_type = meta_type
        msgBean.msg_status = msg_status
        msgBean.encryption_type = encryption_type


        // member must be set before the copies below, since each ?. assignment is skipped when
        // member is null. The member's member_id, online and avatar_open are not copied.
        msgBean.member = MessageMemberBean()

        msgBean.member?.age = age
        msgBean.member?.sex = sex
        msgBean.member?.avatar_url = avatar_url
        msgBean.member?.nick_name = nick_name
        msgBean.member?.note_name = note_name
        msgBean.member?.icon_status = icon_status



        // Only the member's nick_name and avatar_url reach the result; age, sex, note_name and
        // icon_status are dropped by MsgBean.newMsg.
        return msgBean.newMsg()

    }
}
