/*
 * Pairs an optional integer type with an optional member id, both null by default.
 */
package com.quararo.webview.bean

import androidx.annotation.Keep

@Keep
data class OpenUserInfo(
        val type: Int? = null,
        val member_id: String? = null,
)
