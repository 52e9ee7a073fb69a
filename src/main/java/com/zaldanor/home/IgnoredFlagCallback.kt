/*
 * Takes a Boolean flag and ignores it; invoking it has no effect.
 */
package com.zaldanor.home

internal object IgnoredFlagCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
