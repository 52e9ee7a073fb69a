/*
 * One day's sign-in entry; every field is nullable, so readers must handle any absent value.
 */
package com.core.common.bean.member

import base.BaseBean

data class SignDataItem(
    var day_num: Int?,
    /**
     * 状态
     */
    var status: Int?,
    /**
     * 可得的金币数量
     */
    var coins: Int?,
    /**
     * 签到时间
     */
    var sign_time: String?,
    /**
     * 私聊经验卡
     */
    var private_call_exp_card: Int?,
) : BaseBean()
