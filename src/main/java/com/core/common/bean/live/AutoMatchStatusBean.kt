/*
 * Plain class, not a data class, holding one nullable match_switch defaulting to zero.
 */
package com.core.common.bean.live

import base.BaseBean

class AutoMatchStatusBean(
    var match_switch: Int? = 0
) : BaseBean()
