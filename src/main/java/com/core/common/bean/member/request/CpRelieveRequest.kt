/*
 * Request wrapping one nullable member_couple_id, which stays null unless a value is passed.
 */
package com.core.common.bean.member.request

import base.BaseBean

data class CpRelieveRequest(
     val member_couple_id : Int? = null
): BaseBean()
