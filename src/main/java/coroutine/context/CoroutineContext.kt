package coroutine.context

/**
 * Persistent context for the coroutine. It is an indexed set of [Element] instances.
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique [Key].
 *
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique [Key].
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique [Key].
 */
interface CoroutineContext {
    /**
     * Returns null when no element in the context has this key.
     */
    operator fun <E : Element> get(key: ContextKey<E>): E?


    fun <R> fold(initial: R, operation: (R, Element) -> R): R


    /**
     * Right-hand elements win: each one first removes any element with the same key from the
     * accumulator. Adding EmptyContext returns this unchanged.
     */
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // If removing the key leaves nothing, the element alone is the result, with no
                // combined wrapper.
                if (removed === EmptyContext) element else {
                    // make sure interceptor is always last in the context (and thus is fast to get when present)
                    val interceptor = removed[ContinuationInterceptor]
                    // Any interceptor is taken out and put back outermost, so lookups find it at
                    // the top. Example: (A + I) + B gives CombinedContext(CombinedContext(A, B),
                    // I).
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }



    fun minusKey(key: ContextKey<*>): CoroutineContext


    interface ContextKey<E : Element>




    interface Element : CoroutineContext {

        val key: ContextKey<*>

        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: ContextKey<E>): E? =
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun minusKey(key: ContextKey<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this
    }
}
