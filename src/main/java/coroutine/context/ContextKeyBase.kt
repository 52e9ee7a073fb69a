package coroutine.context

/**
 * Used to define a key for an abstract inheritance hierarchy for cases such as
 * [ContinuationInterceptor] where **each** implementation of interceptor has its
 * own singleton object.
 *
 * This is basically a work-around to provide any kind of key if there is no way to
 * ensure that a single object can be used for the key.
 */
abstract class ContextKeyBase<out B : CoroutineContext.Element, E : B>(

    baseKey: CoroutineContext.ContextKey<B>,

    private val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.ContextKey<E> {

    /**
     * Flattens chains: a key built on another ContextKeyBase stores that key's root, so matching
     * works at any depth.
     */
    private val topKey: CoroutineContext.ContextKey<*> = (baseKey as? ContextKeyBase<*, *>)?.topKey ?: baseKey

    /**
     * Matches this key or the root key. tryCast then rejects elements of the wrong subtype.
     */
    fun isSubKey(key: CoroutineContext.ContextKey<*>): Boolean = key === this || topKey === key

    fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
