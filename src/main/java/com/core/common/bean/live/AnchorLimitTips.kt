/*
 * Data class of four nullable strings, each defaulting to null.
 */
package com.core.common.bean.live

import base.BaseBean

data class AnchorLimitTips(
    var title: String? = null,
    var body: String? = null,
    var cancel: String? = null,
    var confirm: String? = null,
) : BaseBean()
