/*
 * Plain member profile fields; member_id and sex default to -1 and id to an empty string.
 */
package com.garsavo.msg.bean

import base.BaseBean

class MemberBean : BaseBean() {
    var age: Int = 0
    var avatar_url: String? = null
    var nick_name: String? = null
    var note_name: String? = null
    var online: Int = 0
    var id = ""
    var member_id = -1
    var sex = -1
    var friend_ship: Int? = 0
}
