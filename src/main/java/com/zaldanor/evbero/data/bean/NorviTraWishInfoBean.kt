package com.zaldanor.evbero.data.bean

import base.BaseBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member

/**
 * The room owner's wish: the gift wished for, how many are wished and received, the top patrons,
 * the answers shown under it and when it ends (seconds).
 */
data class NorviTraWishInfoBean(
    var gift: Gift? = null,
    var wish_num: Int = 0,
    var received_num: Int = 0,
    var today_wish_done_num: Int = 0,
    var wish_end_time: Long = 0,
    var wish_patrons: List<Member>? = null,
    var wish_answers: List<String>? = null
) : BaseBean()
