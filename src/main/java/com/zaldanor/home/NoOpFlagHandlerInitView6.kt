/*
 * Boolean callback with an empty body; any flag value is ignored.
 */
package com.zaldanor.home

internal object NoOpFlagHandlerInitView6 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
