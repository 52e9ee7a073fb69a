/*
 * Boolean callback that discards its argument and performs no action.
 */
package com.live.api.ui.live

object BooleanNoOpHandler : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {}
}
