package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Answer to a like: the relation after it (2 = liked each other).
 */
data class ZenraToLoveBean(
    val relation: Int? = null,
) : BaseBean()
