/*
 * Describes one couple pairing as an immutable data class: ids, type, name and status, the partner
 * as a Member, and renewal and release prices.
 */
package com.core.common.bean.member

import base.BaseBean

data class MemberCouple(
    val member_couple_id: Int?,
    val couple_id: Int?,
    val couple_type: String? = null,
    val couple_name:String? = null,
    val status: Int?,
    val target_member: Member?,
    val can_renew: Boolean?,
    val cp_price: Int? = null,
    val renew_discount_price: Int? = null,
    val relieve_seconds_limit: Int? = null,
    val relieve_compensation: Int? = null
) : BaseBean()
