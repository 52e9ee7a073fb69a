/*
 * Base for coroutine context elements whose key is passed to the constructor.
 */
package coroutine.context

abstract class AbstractContextElement(
    override val key: CoroutineContext.ContextKey<*>
) : CoroutineContext.Element
