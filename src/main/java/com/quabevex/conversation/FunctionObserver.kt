package com.quabevex.conversation

import j2.p_2
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an observer; two wrappers are equal when they wrap the same function.
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : p_2<Any?>, FunctionAdapter {
    override fun a(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality goes by the wrapped function, so a fresh wrapper of the same function matches an
     * already registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is p_2<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
