/*
 * Sign-in panel data: a show flag, button text, a required integer status and nullable day items.
 */
package com.core.common.bean.member

import base.BaseBean

data class SignData(
    /**
     * 是否展示签到功能
     */
    var is_show: Boolean?,
    /**
     * 签到按钮上显示的文字
     */
    var button_text: String?,
    /**
     * 用户签到状态
     */
    var sign_status: Int,
    /**
     * 签到列表数据
     */
    var list: ArrayList<SignDataItem>?,
) : BaseBean()
