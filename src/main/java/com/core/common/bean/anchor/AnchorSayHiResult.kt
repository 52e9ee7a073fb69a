/*
 * Carries the result of a say-hi request to an anchor.
 */
package com.core.common.bean.anchor

import base.BaseBean

data class AnchorSayHiResult(
    var code: Int? = null,
    var auto: Boolean = false,
    var success: Boolean = false,
    var isShowTips: Boolean = false
) : BaseBean()
