/*
 * Holds a nullable DailyDetail under sign, which has no default and must be passed.
 */
package com.core.common.bean.live

import base.BaseBean

data class DailyDialogBean(
    var sign: DailyDetail?
) : BaseBean()
