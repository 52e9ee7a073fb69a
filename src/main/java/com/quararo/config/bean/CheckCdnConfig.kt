/*
 * Pairs a CDN host with its typed paths; a missing type defaults to -1.
 */
package com.quararo.config.bean

import base.BaseBean

data class CheckCdnConfig(
    val host: String? = null,
    val content: List<CheckContent>? = null
) : BaseBean() {
    data class CheckContent(
        val type: Int = -1,
        val path: String? = null
    ) : BaseBean()
}
