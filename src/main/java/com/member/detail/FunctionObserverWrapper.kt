package com.member.detail

import observer.ValueObserver

/**
 * Adapts a function to [ValueObserver]; wrappers of the same function are equal.
 */
class FunctionObserverWrapper(
    private val function: (Any?) -> Unit,
) : ValueObserver<Any?> {
    override fun onChanged(data: Any?) {
        function(data)
    }

    /**
     * A new wrapper of the same function compares equal to one made earlier.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserverWrapper && function == other.function

    /**
     * Matches equals so hash-based collections find equal wrappers.
     */
    override fun hashCode(): Int = function.hashCode()
}
