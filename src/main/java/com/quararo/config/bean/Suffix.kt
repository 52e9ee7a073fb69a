/*
 * Holds an optional list of integer suffixes, which is null when none is supplied.
 */
package com.quararo.config.bean

import base.BaseBean

data class Suffix(
    val suffix: List<Int>? = null
) : BaseBean()
