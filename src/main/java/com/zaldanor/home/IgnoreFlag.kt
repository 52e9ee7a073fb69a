/*
 * Boolean callback whose body is empty, so true and false act alike.
 */
package com.zaldanor.home

internal object IgnoreFlag : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
