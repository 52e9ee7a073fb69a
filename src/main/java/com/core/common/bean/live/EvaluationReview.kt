/*
 * Data class with one read-only nullable switch string, null by default.
 */
package com.core.common.bean.live

import base.BaseBean

data class EvaluationReview(
    val switch: String? = null,
) : BaseBean()
