/*
 * Boolean callback that does nothing, for callers that require a handler.
 */
package com.live.api.ui.live

object BooleanIgnoreHandler : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {}
}
