/*
 * Accepts any Boolean flag and performs no action on either value.
 */
package com.zaldanor.home

internal object EmptyFlagHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
