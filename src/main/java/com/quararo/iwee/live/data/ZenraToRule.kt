package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Heart-match rule: free matches left, agree_mode 0 asks before a paid match.
 */
data class ZenraToRule(
    val free_count: Int? = null,
    val agree_mode: Int? = null,
    val rule_title: String? = null,
    val rule_desc: String? = null,
    val duration: Int? = null,
) : BaseBean()
