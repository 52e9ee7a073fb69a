package com.business.gift.common.bean

import base.BaseBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import java.util.concurrent.ConcurrentLinkedDeque

/** A gift to show in a room's gift float bar: who sent what to whom, and the combo counts still to show. */
class GiftEnterAnimBean : BaseBean() {
    var gift: Gift? = null
    var sendMember: Member? = null
    var acceptMember: Member? = null
    var liveMembers: ArrayList<Member>? = null
    var giftCountDeque: ConcurrentLinkedDeque<Int>? = null
}
