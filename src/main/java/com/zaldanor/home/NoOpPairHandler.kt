/*
 * Takes a flag and any value and ignores both, doing nothing.
 */
package com.zaldanor.home

internal object NoOpPairHandler : (Boolean, Any?) -> Unit {
    override fun invoke(p1: Boolean, p2: Any?) {}
}
