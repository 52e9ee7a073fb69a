/*
 * Holds what a member's mini card shows in a room: the member, admin, mic and ban flags, a
 * nullable relation code and a second member, self_member.
 */
package com.zaldanor.evbero.data.bean

import com.core.common.bean.member.Member
import base.BaseBean

data class NorviTraRoomMiniCardInfo(var member: Member? = null,
                                     var is_admin: Boolean = false,
                                     var is_on_mic: Boolean = false,
                                     var is_banned:Boolean = false,
                                     var relation_type:Int? = null,
                                     var self_member: Member? = null): BaseBean()
