/*
 * Pairs a raw switch string with its remind_content text.
 */
package com.core.common.bean.member.response

import base.BaseBean

data class OnlineSwitchBean(
        val switch: String? = null,
        val remind_content: String? = null
) : BaseBean()
