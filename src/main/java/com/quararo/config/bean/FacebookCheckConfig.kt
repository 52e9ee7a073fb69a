/*
 * Carries an optional switch flag and an optional list of white-listed nation strings.
 */
package com.quararo.config.bean

import base.BaseBean

data class FacebookCheckConfig(
    val switch: Boolean? = null,
    val white_list_nations: List<String>? = null
) : BaseBean()
