/*
 * Holds one tag's text in two language fields, plus a mutable checked flag that starts false.
 */
package com.core.common.bean.live

import base.BaseBean

data class EvaluationTagItem(
    val zh_lang: String,
    val local_lang: String,
    var checked: Boolean = false
) : BaseBean()
