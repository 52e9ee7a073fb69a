/*
 * Groups four nullable entries that all share InviteBean's shape, so callers check each one the
 * same way.
 */
package com.core.common.bean.member.response

import android.text.TextUtils
import base.BaseBean

data class MemberItemBean(
     val invite: InviteBean? = null,
     val my_task: InviteBean? = null,
     val coin_seller: InviteBean? = null,
     val study_center: InviteBean? = null  //学习中心
) : BaseBean() {
    data class InviteBean(
         val switch: String? = null,
         val desc: String? = null,
         val target_url: String? = null,
         val jump_type: String? = null,
    ) : BaseBean() {
        fun inviteOn(): Boolean {
            // Only the exact lowercase "on" returns true; null, "ON" or "off" all give false.
            return TextUtils.equals(switch, "on")
        }
    }
}
