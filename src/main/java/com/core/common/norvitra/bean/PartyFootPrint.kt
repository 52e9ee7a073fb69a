/*
 * Pairs a NorviTraBannerGameDesc room entry, a Member and a relation_type string, all nullable.
 */
package com.core.common.norvitra.bean

import com.core.common.bean.member.Member
import base.BaseBean

class PartyFootPrint : BaseBean() {
    var live_room: NorviTraBannerGameDesc? = null
    var member_info: Member? = null
    var relation_type: String? = null
}
