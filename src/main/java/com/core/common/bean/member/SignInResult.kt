/*
 * Sign-in outcome with coins, time, cards, product uuid and count, all nullable.
 */
package com.core.common.bean.member

import base.BaseBean

data class SignInResult(
    var coins: Int?,
    var sign_time: String?,
    var private_call_exp_card: Int?,
    var product_uuid: String?,
    var more_counts: Int?,
) : BaseBean()
