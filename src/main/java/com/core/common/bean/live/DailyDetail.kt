/*
 * Data class holding one non-null date string with no default.
 */
package com.core.common.bean.live

import base.BaseBean

data class DailyDetail(
    var date:String
) : BaseBean()
