/*
 * Room entity for a message sender's profile, keyed by id; MsgBean.newMsg reads only nick_name and
 * avatar_url from it.
 */
package com.garsavo.msg.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

import base.BaseBean

@Entity
class MessageMemberBean : BaseBean() {
    var age: Int = 0
    var avatar_url: String? = null
    var avatar_open: Boolean? = null
    var icon_status: IconStatus? = null

    var vip_expired_time:String?=null

    var nick_name: String? = null
    var note_name: String? = null
    var online: Int = 0
    /**
     * id is the Room primary key and starts as an empty string until set.
     */
    @PrimaryKey
    var id = ""
    var member_id = -1
    var sex = -1
    var friend_ship: Int? = 0
}
