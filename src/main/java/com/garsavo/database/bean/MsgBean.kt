/*
 * Room entity for one chat message keyed by msg_id, with indexes for lookups by sequence, by time
 * and within a conversation. Equality and hashing use msg_id alone. Two instances with the same id
 * therefore collapse in sets and match in list lookups even when other fields differ. newMsg wraps
 * the row in a MsgBeanImpl.
 */
package com.garsavo.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import base.BaseBean
import com.garsavo.msg.bean.MsgBeanImpl

@Entity(
    tableName = "MsgBean",
    indices = [
        Index(value = ["msg_id"], unique = true),
        Index(value = ["seq_id"], unique = false),
        Index(value = ["created_at"], unique = false),
        Index(value = ["conversation_id", "msg_id"], unique = false),
        Index(value = ["conversation_id", "seq_id"], unique = false),
    ]
)
class MsgBean : BaseBean() {

    @PrimaryKey(autoGenerate = false) @ColumnInfo
    var msg_id: String = ""

    @ColumnInfo
    var controled_msg: MsgBean? = null

    @ColumnInfo
    var conversation_id: String? = null

    @ColumnInfo
    var sub_type: String? = null

    @ColumnInfo
    var created_at: Long = 0

    @ColumnInfo
    var seq_id: Int = 0

    @ColumnInfo
    var msg_preview: String? = null

    @ColumnInfo
    var send_uid:String? = null

    @ColumnInfo
    var nickname:String? = null

    @ColumnInfo
    var avatar_url:String? = null

    @ColumnInfo
    var content: String? = null

    @ColumnInfo
    var encryption_type: String? = "UNKNOW"

    @ColumnInfo
    var intimacy_value: Long = 0

    @ColumnInfo
    var intimacy_level: Int = 0

    @ColumnInfo
    var say_hello: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a plain MsgBean even
        // with the same msg_id.
        if ( this::class.java != other?.javaClass) return false

        other as MsgBean

        if (msg_id != other.msg_id) return false

        return true
    }

    override fun hashCode(): Int {
        return msg_id.hashCode()
    }
    
    fun newMsg():MsgBeanImpl{
        return MsgBeanImpl(this)
    }
}
