/*
 * No-op Boolean handler: the flag it gets is dropped unused.
 */
package com.zaldanor.home

internal object NoOpFlagHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
