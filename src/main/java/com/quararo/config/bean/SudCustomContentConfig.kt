/*
 * Holds an optional list of content strings, which is null when none is supplied.
 */
package com.quararo.config.bean

import base.BaseBean

data class SudCustomContentConfig(
    val content: List<String>? = null
) : BaseBean()
