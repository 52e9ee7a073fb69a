/*
 * Holds a zip url and a switch, with the switch kept as a String rather than a Boolean.
 */
package com.quararo.config.bean

import base.BaseBean

data class H5ZipBean(
    val url: String? = null,
    val switch: String? = null,
) : BaseBean()
