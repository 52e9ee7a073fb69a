/*
 * Request data for submitting a captcha with its send type and mail and phone targets, all fields
 * defaulting to null.
 */
package com.member.bean

import base.BaseBean

data class SubmitCaptchaRequest(
    val type: Int? = null, // 验证码发送方式
    val mail: String? = null, // 邮箱
    val phone: String? = null, // 手机号
    val phone_area: String? = null, // 号码归属
    val captcha: String? = null, // 验证码
    val area_short: String? = null, // 区域编码
) : BaseBean()
