package com.core.common.bean.member

import base.BaseBean

/**
 *
 * banned_hour     	封禁时长
 * unbanned_time    	解封时间
 * title            标题
 * body             正文
 * extra            补充标题
 * button_content   提交申请文案
 */
data class BannedMoment(
    var banned_num: Int = 0,
    var banned_hour: Long = 0,
    var unbanned_time: Long = 0,
    var title: String = "",
    var body: String = "",
    var extra: String = "",
    var button_content: String = "",
) : BaseBean()
