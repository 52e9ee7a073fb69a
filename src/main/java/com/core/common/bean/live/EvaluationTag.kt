/*
 * Tag entry whose id defaults to zero and whose EvaluationTagItem list is required and non-null.
 */
package com.core.common.bean.live

import java.util.ArrayList

import base.BaseBean

data class EvaluationTag(
    var id: Int? = 0,
    val name: String?,
    val zh_lang: String?,
    val tags: ArrayList<EvaluationTagItem>,
) : BaseBean()
