/*
 * Room entity for a message, identified solely by id: equals and hashCode compare only id, so two
 * beans with the same id but different content count as one in sets and maps. conversation, member
 * and msg_preview are marked @Ignore, so Room stores none of them. newMsg converts the bean into
 * the stored MsgBean and wraps that in MsgBeanImpl.
 */
package com.garsavo.msg.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import base.BaseBean
import com.garsavo.database.bean.MsgBean as StoredMsgBean

import common.util.Algorithm as EncryptionType

@Entity
class MsgBean : BaseBean() {
    var content: String? = null

    var conversation_id: String? = null

    var created_at: String? = null

    @PrimaryKey
    var id: String = ""

    var seq_id: String = ""

    @Ignore
    var conversation: ConversationBean? = null

    @Ignore
    var member: MessageMemberBean? = null

    var member_id: String? = null

    var meta_type: String? = null

    var msg_status: MsgStatus? = null

    var encryption_type: String = EncryptionType.UNKNOW.name;

    @Ignore
    var msg_preview: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // This is an exact class check, so an instance of a subclass never equals a MsgBean.
        if (other?.javaClass != MsgBean::class.java)
            return false

        val bean = other as MsgBean
        if (this.id != bean.id)
            return false

        return true
    }

    /**
     * 重写hashCode方法
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * MsgBeanImpl wraps the stored bean, so the fields are copied into one: id, member_id and
     * meta_type become msg_id, send_uid and sub_type, and the sender's name and avatar come from
     * member.
     */
    fun newMsg(): MsgBeanImpl {
        val data = StoredMsgBean()
        data.msg_id = id
        data.conversation_id = conversation_id
        data.sub_type = meta_type
        // Missing or unparsable created_at and seq_id fall back to 0; for example, "abc" gives 0.
        data.created_at = created_at?.toLongOrNull() ?: 0
        data.seq_id = seq_id.toIntOrNull() ?: 0
        data.msg_preview = msg_preview
        data.send_uid = member_id
        // With no member set, nickname and avatar_url stay null.
        data.nickname = member?.nick_name
        data.avatar_url = member?.avatar_url
        data.content = content
        data.encryption_type = encryption_type
        return MsgBeanImpl(data)
    }

}
