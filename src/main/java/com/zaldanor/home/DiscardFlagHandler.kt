/*
 * A Boolean callback that ignores its flag and does nothing.
 */
package com.zaldanor.home

internal object DiscardFlagHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
