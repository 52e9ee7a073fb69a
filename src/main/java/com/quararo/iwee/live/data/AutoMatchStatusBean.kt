package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Response holding the auto-match switch value, which defaults to 0.
 */
class AutoMatchStatusBean(
    var match_switch: Int? = 0,
) : BaseBean()
