/*
 * Room entity for one chat conversation, holding ordering fields, read markers, per-conversation
 * toggles and a user that is not stored. Sorting goes through compareTo, which orders by rank
 * first and then by last_msg_time read as a number. The isCustomService, isTeam and isSystemNotify
 * checks compare the attached user's member_id with fixed special-user ids, so user must be set
 * before they are called; ConversationMemberBean.toConversationBean is one place that sets it.
 */
package com.garsavo.msg.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.core.common.event.BaseEvent
import qp.SpecialUser
import up.EncryptionType
import up.MsgTime

/**
 * message的bean
 */
@Entity
class ConversationBean : BaseEvent(), Comparable<ConversationBean> {
    var chat_source: Int? = null
    var conversation_type: String? = null
    var create_timestamp: String? = null
    var last_msg_time: String? = null
    var member_read_at: String? = null
    var msg_preview: String? = null
    var rank: Int = 0
    var target_read_at: String? = null
    var unreadCount: Int = 0
    var valid_rounds: Int = 0

    @Ignore
    var user: MessageMemberBean? = null
    var hide_flag: Boolean? = null

    /**
     * Room can store a QuickGift in one column only through a registered type converter.
     */
    @ColumnInfo
    var gift: QuickGift? = null

    @PrimaryKey
    var id: String = "0"

    var user_id: String = ""

    var openTranslate: Boolean = true

    var showQuickMsg: Boolean = true

    var encryption_type: String? = EncryptionType.UNKNOW.name

    var parent: String? = ""

    fun getLastTime(): String {
        return MsgTime.Formatter.format(last_msg_time)
    }

    fun isCustomService(): Boolean {
        return user?.member_id == SpecialUser.USER_ID_CUSTOMER_SERVICE.userId
    }

    fun isTeam(): Boolean {
        return user?.member_id == SpecialUser.USER_ID_TEAM.userId
    }

    fun isSystemNotify(): Boolean {
        return user?.member_id == SpecialUser.USER_ID_SYSTEM.userId
    }

    // Higher rank first; equal rank falls back to the newer last message first
    override fun compareTo(other: ConversationBean): Int {
        // A higher own rank gives a negative result and sorts this first; for example, own rank 5
        // against other rank 2 gives -3.
        val prt = other.rank - rank
        val lastTimeLong = other.last_msg_time?.toLongOrNull() ?: 0L
        // A missing or non-numeric time counts as 0, so with equal ranks such a conversation sorts
        // after any with a positive timestamp; own time 200 against other time 100 gives -1, newer
        // first.
        val currentTimeLong = last_msg_time?.toLongOrNull() ?: 0L
        val timeCompare = lastTimeLong.compareTo(currentTimeLong)
        return if (prt == 0) timeCompare else prt
    }
}
