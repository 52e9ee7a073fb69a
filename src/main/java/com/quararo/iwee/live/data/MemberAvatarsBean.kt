/*
 * Pairs a member id with that member's avatar.
 */
package com.quararo.iwee.live.data

import base.BaseBean

data class MemberAvatarsBean(
    val member_id: String? = null,
    val avatar: String? = null,
) : BaseBean()
