package coroutine.context

/**
 * An optional part of the [CoroutineContext] that is used to intercept all continuations in the coroutine context.
 * An interceptor decorates (wraps) incoming continuations and then uses the resulting continuation.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The companion object is the key, so ContinuationInterceptor itself can be passed to get and
     * minusKey.
     */
    companion object Key : CoroutineContext.ContextKey<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>



    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.ContextKey<E>): E? {
        if (key is ContextKeyBase<*, *>) {
            // With a polymorphic key, this is returned only when the keys relate and safeCast
            // accepts it. Otherwise the result is null.
            return if (key.isSubKey(this.key)) key.tryCast(this) as E? else null
        }
        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor === key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext {
        if (key is ContextKeyBase<*, *>) {
            // The element is removed only if it matches the polymorphic key and passes the cast.
            // Otherwise it stays in the context.
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyContext else this
        }
        return if (ContinuationInterceptor === key) EmptyContext else this
    }



    fun releaseInterceptedContinuation(continuation: Continuation<*>)


}
