package com.quararo.config.bean

import base.BaseBean

/**
 * All three values are nullable strings, so callers decide what happens when one is missing.
 */
data class TargetPayConfig(
    val custom_url: String? = null,
    val jump_type: String? = null,
    val half_or_full: String? = null,
) : BaseBean()
