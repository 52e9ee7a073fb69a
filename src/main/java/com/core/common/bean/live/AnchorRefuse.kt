/*
 * Read-only data class where only is_punishment has a default, zero.
 */
package com.core.common.bean.live

import base.BaseBean

data class AnchorRefuse(
    val is_punishment: Int? = 0,
    val title: String?,
    val description: String?,
    val count_down: Long?
) : BaseBean()
