/*
 * Holds one prop item; unset fields default to -1 for id and wealth_level, 0 for gift_type and
 * expired_at, otherwise null.
 */
package com.core.common.bean.member.response

import base.BaseBean

data class MemberPropsBean(
     val id: Int = -1,
     val name: String? = null,
     val gift_type: Int = 0,
     val wealth_level: Int = -1,
     val static_url:String? = null,
     val dynamic_url:String? = null,
     val car_dynamic_url:String? = null,
     val expired_at:Long = 0,
     val status:String? = null,
) : BaseBean()
