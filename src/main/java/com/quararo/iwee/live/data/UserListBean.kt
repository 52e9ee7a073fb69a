package com.quararo.iwee.live.data

import base.BaseBean

/**
 * The anchor home's list of paying users; get_say_hi_notice 1 asks before a say-hi.
 */
data class UserListBean(
    val member_list: ArrayList<UserListItemBean>? = null,
    val get_say_hi_notice: Int? = null,
) : BaseBean()
