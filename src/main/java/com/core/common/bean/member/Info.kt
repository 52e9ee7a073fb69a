/*
 * Pairs an optional image with optional text; both default to null.
 */
package com.core.common.bean.member

import base.BaseBean

data class Info(
    val image: String? = null,
    val content: String? = null
) : BaseBean()
