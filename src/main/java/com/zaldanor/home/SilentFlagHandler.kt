/*
 * Boolean callback that stays silent: it does nothing with the flag.
 */
package com.zaldanor.home

internal object SilentFlagHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
