/*
 * Holds a message with an integer type, optional network stats and three strings, each top-level
 * field defaulting to null.
 */
package com.quararo.webview.bean

import androidx.annotation.Keep

@Keep
data class GameJsInfo(
    val type: Int? = null,
    val params: GameNetWorkInfo? = null,
    val receive: String? = null,
    val jsCallback: String? = null,
    val content: String? = null
) {
    /**
     * Status, latency and fps default to 0 rather than null when not passed.
     */
    @Keep
    data class GameNetWorkInfo(
        val status: Int = 0,
        val latency: Int = 0,
        val fps: Int = 0,
    )
}
