/*
 * Room entity for one row of the conversation list, keyed by conversation_id, holding the peer's
 * profile, read and message timestamps and intimacy data. isSystemNotify and isTeam recognise
 * special peers by comparing target_uid with configured ids. getLastTime formats last_msg_at for
 * display. Fields marked @Ignore hold view state that Room does not persist.
 */
package com.garsavo.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import app.customer.CustomerServiceConfig
import com.core.common.event.BaseEvent
import common.util.TimeFormatter

@Entity(
    tableName = "ConversationBean",
    indices = [
        Index(value = ["conversation_id"], unique = true)
    ]
)
class ConversationBean:BaseEvent() {
    @ColumnInfo
    @PrimaryKey
    var conversation_id:String = ""

    @ColumnInfo
    var conversation_type:String? = null

    @ColumnInfo
    var target_read_at: Long = 0

    @ColumnInfo
    var target_uid: String? = ""

    @ColumnInfo
    var created_at: Long = 0

    @ColumnInfo
    var last_msg_at: Long = 0

    @ColumnInfo
    var preview: String? = null

    @ColumnInfo
    var target_avatar_url: String? = null

    @ColumnInfo
    var target_avatar_mark: String? = null

    @ColumnInfo
    var target_nick_name: String? = null

    @ColumnInfo
    var target_role: Int = 0

    @ColumnInfo
    var target_sex: Int = -1

    @ColumnInfo
    var encryption_type: String? = "UNKNOW"


    @ColumnInfo
    var rank: Int = 0


    @ColumnInfo
    var couple_type: String? = null

    @ColumnInfo
    var member_read_at: Long = 0

    @ColumnInfo
    var say_hello: Boolean = false

    @ColumnInfo
    var intimacy_level: Int = 0

    @ColumnInfo
    var intimacy_value: Long = 0


    fun isSystemNotify():Boolean{
        // Kotlin == is null-aware here, so a null target_uid matches only when encryptUserId is
        // also null.
        return target_uid == CustomerServiceConfig.USER_ID_SYSTEM.encryptUserId
    }

    fun isTeam(): Boolean{
        return target_uid == CustomerServiceConfig.USER_ID_TEAM.encryptUserId
    }

    /**
     * 增加 临时变量，不保存
     */
    @Ignore
    var unreadCount:Int = 0

    /**
     * Not stored, so every row loaded from the database starts with this and openTranslate set to
     * true.
     */
    @Ignore
    var showQuickMsg = true

    @Ignore
    var openTranslate = true


    fun getLastTime() : String{
        return TimeFormatter.format(last_msg_at.toString())
    }
}
